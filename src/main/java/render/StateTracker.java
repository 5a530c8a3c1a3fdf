/*
 * Maps views to action lists. A view enters the map while some part of it is visible and leaves
 * once none is.
 */
package render;

import android.view.View;

import java.util.List;
import java.util.WeakHashMap;

/**
 * Keeps, per view, the visibility actions of the div it shows while that view is on screen.
 */
public final class StateTracker {
    /**
     * Weak keys let an otherwise unreferenced view be garbage-collected together with its entry.
     */
    public final WeakHashMap<View, List> visibleActions = new WeakHashMap<>();

    /**
     * A view with no visible part drops its actions.
     */
    public final void dispatch(View view, List actions, int visiblePercent) {
        // Any visible share, even 1 percent, stores the actions and replaces earlier ones for that
        // view. A share of 0 or less removes them.
        if (visiblePercent > 0) {
            visibleActions.put(view, actions);
        } else {
            visibleActions.remove(view);
        }
    }
}
