package app.ui

import android.view.View

/**
 * Back-key tracking state of one view: the listener it reports to, and the view whose key
 * dispatcher state tracks the presses (this object is the tracking target).
 */
class BackKeyDispatcher(@JvmField val view: View) {

    @JvmField
    var listener: BackClickListener? = null

    // A press tracked while the view had a listener, was shown and had window focus is dropped once
    // any of these no longer holds, so its release is not taken for a back click.
    fun refresh() {
        val state = view.keyDispatcherState ?: return
        if (listener == null || !view.isShown || !view.hasWindowFocus()) {
            state.reset(this)
        }
    }
}
