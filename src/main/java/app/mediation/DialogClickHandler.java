/*
 * Handles the buttons of the test suite popup, and the casts run inside onClick, so wrong field
 * types fail only when a button is pressed. For kind 0, positive opens the test suite, neutral
 * stores that the popup was shown for the current SDK version, and every button then dismisses the
 * dialog and unregisters the launcher's popup handler from event bus channel 1.
 */
package app.mediation;

import android.app.Activity;
import android.content.DialogInterface;

import com.fyber.fairbid.sdk.testsuite.bus.EventBus;

/**
 * Click listener of the test suite popup (kind 0): owner is the launcher, target the activity and
 * extra the popup's preferences. Other kinds only dismiss. A type mismatch fails with
 * ClassCastException.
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
        // Only kind 0 has a case; for any other kind onClick does nothing, not even dismiss.
        switch (index) {
            case 0: {
                TestSuiteLauncher launcher = (TestSuiteLauncher) owner;
                Activity activity = (Activity) target;
                TestSuitePrefs store = (TestSuitePrefs) extra;
                // -1 is DialogInterface.BUTTON_POSITIVE: the test suite opens with the POPUP
                // action.
                if (which == -1) {
                    TestSuiteLauncher.open(activity, PostMediateAction.POPUP);
                } else if (which == -3) {
                    store.preferences.edit()
                            .putBoolean("was_displayed", true)
                            .putString("last_fairbid_version", store.appInfo.sdkVersion)
                            .apply();
                }
                // Runs for every button, so the dialog closes no matter which one was pressed.
                dialog.dismiss();
                TestSuitePopupHandler popupHandler = launcher.listener;
                // A null listener means no handler was registered, so there is nothing to
                // unregister.
                if (popupHandler != null) {
                    EventBus.unregisterReceiver(1, popupHandler);
                }
                break;
            }
        }
    }
}
