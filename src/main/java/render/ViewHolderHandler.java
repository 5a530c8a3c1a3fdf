/*
 * Measures how much of a view is visible and hands the percentage to the StateTracker.
 * getGlobalVisibleRect fills the rect right before it is read, so earlier contents never matter.
 */
package render;

import android.graphics.Rect;
import android.view.View;

import app.model.DivBase;

import java.util.List;

/**
 * Tracks the visibility actions of bound views. The one rect of RectHolder is reused for each
 * measurement.
 */
public final class ViewHolderHandler {
    public final RectHolder rectHolder;
    public final StateTracker stateTracker;

    public ViewHolderHandler(RectHolder rectHolder, StateTracker stateTracker) {
        this.rectHolder = rectHolder;
        this.stateTracker = stateTracker;
    }

    /**
     * Runs once the view has its real size: hands the share of it now on screen, in percent, to
     * the tracker.
     */
    public static void bindAfterLayout(ViewHolderHandler handler, DivView divView, View view, DivBase div, List actions) {
        Rect bounds = handler.rectHolder.bounds;
        int visiblePercent = 0;
        // A hidden view, or one with no part on screen, keeps 0, so its actions are dropped.
        if (view.isShown() && view.getGlobalVisibleRect(bounds)) {
            long area = (long) view.getWidth() * view.getHeight();
            // A zero-sized view also stays at 0 instead of dividing by zero.
            if (area > 0) {
                // Long arithmetic keeps large areas from overflowing. Example: a 200 by 100 view
                // with 200 by 50 visible gives 100 * 10000 / 20000 = 50 percent.
                visiblePercent = (int) (100L * bounds.width() * bounds.height() / area);
            }
        }
        handler.stateTracker.dispatch(view, actions, visiblePercent);
    }
}
