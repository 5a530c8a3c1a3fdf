package app.mediation;

import android.app.Activity;
import android.content.DialogInterface;

import com.fyber.fairbid.sdk.testsuite.bus.EventBus;
import com.onesignal.inAppMessages.internal.b_2;
import com.onesignal.inAppMessages.internal.t0_2;

import java.util.List;

/**
 * One listener serves two dialogs. kind selects the branch, and the types of owner, target and
 * extra depend on it. A mismatch fails with ClassCastException.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object extra;

    public DialogClickHandler(int kind,
                              Object owner,
                              Object target,
                              Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.extra = extra;
    }

    public void onClick(DialogInterface dialog, int which) {
        int index = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        Object owner = this.owner;
        switch (index) {
            case 0: {
                TestSuiteLauncher launcher = (TestSuiteLauncher) owner;
                Activity activity = (Activity) target;
                TestSuitePrefs store = (TestSuitePrefs) extra;
                // -1 is DialogInterface.BUTTON_POSITIVE and -3 is BUTTON_NEUTRAL. Any other button
                // only dismisses.
                if (which == -1) {
                    TestSuiteLauncher.open(activity, PostMediateAction.POPUP);
                } else if (which == -3) {
                    // Saves that the popup was displayed, along with the current app info version.
                    // apply() writes asynchronously.
                    store.preferences.edit()
                            .putBoolean("was_displayed", true)
                            .putString("last_fairbid_version", store.appInfo.version)
                            .apply();
                }
                // Every button reaches this point, so the popup handler is unregistered whichever
                // choice was made.
                dialog.dismiss();
                TestSuitePopupHandler popupHandler = launcher.listener;
                if (popupHandler != null) {
                    EventBus.unregisterReceiver(1, popupHandler);
                }
                break;
            }
            // Every kind other than 0 lands here.
            default: {
                t0_2.a((t0_2) owner,
                        (b_2) target,
                        (List) extra,
                        dialog,
                        which);
                break;
            }
        }
    }
}
