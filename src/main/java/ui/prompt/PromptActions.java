/*
 * Static handlers with DialogInterface.OnClickListener's arguments, so they can be passed as
 * method references. The dialog and which arguments are ignored.
 */
package ui.prompt;

import android.content.DialogInterface;

/**
 * What the prompt's two buttons do: each reports the user's choice to the listener. The dialog
 * closes itself after a button click.
 */
public final class PromptActions {
    private PromptActions() {
    }

    public static void accept(ConsentListener listener, DialogInterface dialog, int which) {
        listener.onAccept();
    }

    public static void decline(ConsentListener listener, DialogInterface dialog, int which) {
        listener.onDecline();
    }
}
