/*
 * Adapts a ConsentListener to a dialog button click. The mode fixed at construction decides
 * whether the listener, dialog and button index go to PromptActions.accept or
 * PromptActions.decline.
 */
package ui.prompt;

import android.content.DialogInterface;

public final class PromptClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public final ConsentListener listener;

    public PromptClickListener(ConsentListener consentListener, int i) {
        this.mode = i;
        this.listener = consentListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.mode;
        ConsentListener consentListener = this.listener;
        // Mode 0 means accept. Any other value means decline.
        switch (i2) {
            case 0:
                PromptActions.accept(consentListener, dialogInterface, i);
                return;
            default:
                PromptActions.decline(consentListener, dialogInterface, i);
                return;
        }
    }
}
