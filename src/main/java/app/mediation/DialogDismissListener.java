/*
 * Dialog button handler that dismisses the dialog and then finishes the host fragment's activity,
 * if the fragment still has one.
 */
package app.mediation;

import android.app.Fragment;
import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final Fragment host;

    public DialogDismissListener(Fragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Fragment host = this.host;
        // getActivity() is null once the fragment is detached, and finish is skipped then.
        if (host.getActivity() != null) {
            host.getActivity().finish();
        }
    }
}
