/*
 * A RecyclerView that consumes the back key before the input method while a back listener is
 * installed. A BackKeyDispatcher holds the listener and is refreshed whenever visibility, window
 * focus or the listener changes. A press counts only as a tracked down followed by an uncanceled
 * up. Then the listener, cast to DivBindingSource, supplies a state; if that state is active, its
 * view gets accessibility focus and the state is closed.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.recyclerview.widget.RecyclerView
import render.DivBindingSource
import widget.ChildWrapper

open class BackKeyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    @JvmField
    val backKeyHandler = BackKeyDispatcher(this)

    // Tracks a back press and, once it is released, moves accessibility focus to the
    // listener's view and closes it.
    final override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        val handler = backKeyHandler
        val handled: Boolean
        if (handler.listener != null && keyCode == KeyEvent.KEYCODE_BACK) {
            val view = handler.view
            // Only the first ACTION_DOWN starts tracking, with the dispatcher as callback.
            // Auto-repeat downs have a nonzero repeatCount and fall through to the superclass.
            if (event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0) {
                view.keyDispatcherState?.startTracking(event, handler)
                handled = true
            } else if (event.action != KeyEvent.ACTION_UP) {
                handled = false
            } else {
                view.keyDispatcherState?.handleUpEvent(event)
                // handleUpEvent sets the tracking flag only if the matching down was tracked, so a
                // canceled or untracked up is not consumed.
                if (!event.isTracking || event.isCanceled) {
                    handled = false
                } else {
                    // Throws ClassCastException if the installed listener is not a
                    // DivBindingSource.
                    val state = (handler.listener!! as DivBindingSource).state
                    if (!state.isActive) {
                        handled = false
                    } else {
                        var target: View = state.view
                        // Focus goes to the wrapped child when there is one, otherwise to the
                        // wrapper itself.
                        if (target is ChildWrapper) {
                            val child = target.child
                            if (child != null) {
                                target = child
                            }
                        }
                        target.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                        target.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED)
                        state.close()
                        handled = true
                    }
                }
            }
        } else {
            handled = false
        }
        // Keys not consumed above still get RecyclerView's default pre-IME handling.
        return handled || super.onKeyPreIme(keyCode, event)
    }

    final override fun onVisibilityChanged(changedView: View, visibility: Int) {
        backKeyHandler.refresh()
    }

    final override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)

        if (hasWindowFocus) backKeyHandler.refresh()
    }

    fun setOnBackClickListener(listener: BackClickListener?) {
        // FOCUS_BEFORE_DESCENDANTS lets the RecyclerView itself take focus ahead of its children
        // while a listener is set.
        descendantFocusability =
            if (listener != null) FOCUS_BEFORE_DESCENDANTS else FOCUS_AFTER_DESCENDANTS
        backKeyHandler.listener = listener
        backKeyHandler.refresh()
    }
}
