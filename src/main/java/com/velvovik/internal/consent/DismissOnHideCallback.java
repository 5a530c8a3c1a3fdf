/*
 * Connects sheet state to the dialog: reaching state 5 cancels the owning BottomSheetDialog2, and
 * slide events are ignored.
 */
package com.velvovik.internal.consent;

public final class DismissOnHideCallback extends BottomSheetCallback {

    public final BottomSheetDialog2 dialog;

    public DismissOnHideCallback(BottomSheetDialog2 _dialog) {
        this.dialog = _dialog;
    }

    @Override
    public final void onStateChanged(int newState) {
        int hideVal = 5;
        if (newState == hideVal) {
            this.dialog.cancel();
        }
    }

    @Override
    public final void onSlide() {
    }
}
