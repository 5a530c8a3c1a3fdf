/*
 * Coalesces sheet state changes into one frame callback. scheduleUpdate records the latest
 * requested state and posts the updater for the next animation frame only when none is pending.
 * Calls are ignored while the behavior has no live view.
 */
package com.velvovik.internal.consent;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.lang.ref.Reference;

public final class BottomSheetStateUpdater {

    public int pendingState;
    public boolean updateScheduled;
    public final BottomSheetBehavior2 dialog;
    public final androidx.activity.k_2 updater;

    public BottomSheetStateUpdater(BottomSheetBehavior2 behavior) {
        dialog = behavior;
        updater = new androidx.activity.k_2(this, 14);
    }

    public final void scheduleUpdate(int state) {
        BottomSheetBehavior2 behavior = this.dialog;
        Reference viewRef = behavior.viewRef;
        if (viewRef != null) {
            Object object = viewRef.get();
            if (object != null) {
                pendingState = state;
                // Two calls in one frame, with states 3 and then 4, post once and leave
                // pendingState at 4.
                if (!updateScheduled) {
                    View view = (View) behavior.viewRef.get();
                    ViewCompat.postOnAnimation(
                            view, updater);
                    updateScheduled = true;
                }

            }
        }
    }
}
