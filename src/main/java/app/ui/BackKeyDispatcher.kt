/*
 * Holds a view and a nullable listener; refresh clears key tracking aimed at this object.
 */
package app.ui

import android.view.View

/**
 * Back-key tracking state of one view: the listener it reports to, and the view whose key
 * dispatcher state tracks the presses (this object is the tracking target).
 */
class BackKeyDispatcher(@JvmField val view: View) {

    @JvmField
    var listener: BackClickListener? = null

    // Drops a press this dispatcher is tracking, so a release after the view was hidden, lost and
    // regained window focus, or changed listener is not taken for a back click.
    fun refresh() {
        // keyDispatcherState is null while the view has no window, and the safe call then skips
        // the reset.
        view.keyDispatcherState?.reset(this)
    }
}
