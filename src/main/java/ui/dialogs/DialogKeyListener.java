/*
 * Sends the Back key of a win or lose bottom sheet to the hosting MainActivity's back handling and
 * then closes the sheet. The mode chooses which dialog type the stored dialog is cast to, so a
 * mode that doesn't match the dialog throws ClassCastException. The cast to MainActivity fails the
 * same way under any other host.
 */
package ui.dialogs;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.jalmero.flags_country.base.ui.BaseBottomSheetDialog;
import com.jalmero.flags_country.ui.activities.MainActivity;
import com.jalmero.flags_country.ui.dialogs.BaseTitledBottomSheetDialog;
import com.jalmero.flags_country.ui.dialogs.lose.LoseDialog;
import com.jalmero.flags_country.ui.dialogs.win.WinDialog;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final int mode;

    public final BaseTitledBottomSheetDialog dialog;

    public DialogKeyListener(BaseTitledBottomSheetDialog baseTitledBottomSheetDialog, int i) {
        this.mode = i;
        this.dialog = baseTitledBottomSheetDialog;
    }

    // Mode 0 handles a LoseDialog, any other mode a WinDialog.
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        int i2 = this.mode;
        BaseTitledBottomSheetDialog baseTitledBottomSheetDialog = this.dialog;
        switch (i2) {
            case 0: {
                LoseDialog loseDialog = (LoseDialog) baseTitledBottomSheetDialog;
                // Only the key-up of Back acts, so one press triggers once rather than on both
                // down and up. Every other key passes through untouched.
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    ((MainActivity) loseDialog.requireActivity()).onBackPressed();
                    // onBackPressed runs first and may change the fragment's state, so this branch
                    // dismisses only if the dialog is still attached.
                    if (loseDialog.isAdded()) {
                        dialogInterface.dismiss();
                    }
                }
                // Returning false even after handling Back lets the dialog's own key handling
                // still see the event.
                return false;
            }
            default: {
                BaseBottomSheetDialog winDialog = (WinDialog) baseTitledBottomSheetDialog;
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    ((MainActivity) winDialog.requireActivity()).onBackPressed();
                    // Unlike the lose branch, this one dismisses without checking isAdded.
                    dialogInterface.dismiss();
                }
                return false;
            }
        }
    }
}
