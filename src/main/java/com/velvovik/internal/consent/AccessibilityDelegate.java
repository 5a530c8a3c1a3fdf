/*
 * Accessibility delegate shared by three widget kinds, chosen by the kind value passed with the
 * target: a BottomSheetDialog2, a MaterialButtonToggleGroup whose buttons it describes, or a
 * snackbar bar. Node setup and action handling both switch on kind, so adding a kind needs a case
 * in each method.
 */
package com.velvovik.internal.consent;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.snackbar.BaseTransientBottomBar;

import k0.n_2;

// kind 0: bottom sheet dialog, 1: toggle group button, 2: snackbar
public final class AccessibilityDelegate extends j0.c_2 {
    public final int kind;
    public final Object target;

    public AccessibilityDelegate(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, n_2 info) {
        // Kind 0 offers the dismiss action only while the dialog is cancelable. Any kind other
        // than 0 and 1 always offers it.
        switch (this.kind) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(host, info);
                if (((BottomSheetDialog2) this.target).cancelable) {
                    // 1048576: dismiss action
                    info.a(1048576);
                    info.l(true);
                } else {
                    info.l(false);
                }
                return;
            case 1:
                super.onInitializeAccessibilityNodeInfo(host, info);
                // The position is the host's index among the visible buttons, so hidden buttons
                // take no position. It is reported together with the host's checked state.
                info.j(k0.m_2.a(0, 1, ((MaterialButtonToggleGroup) this.target).getIndexWithinVisibleButtons(host), 1, false,
                        ((MaterialButton) host).isChecked()));
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.a(1048576);
                info.l(true);
                return;
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        switch (this.kind) {
            case 0:
                // A dismiss request cancels the dialog only while it is cancelable. Otherwise it
                // falls through to the default handling.
                if (action == 1048576) {
                    BottomSheetDialog2 bottomSheetDialog = (BottomSheetDialog2) this.target;
                    if (bottomSheetDialog.cancelable) {
                        bottomSheetDialog.cancel();
                        return true;
                    }
                }
                return super.performAccessibilityAction(host, action, args);
            case 2:
                if (action == 1048576) {
                    ((BaseTransientBottomBar) this.target).dismiss();
                    return true;
                }
                return super.performAccessibilityAction(host, action, args);
            // Kind 1 has no custom actions and ends up here.
            default:
                return super.performAccessibilityAction(host, action, args);
        }
    }
}
