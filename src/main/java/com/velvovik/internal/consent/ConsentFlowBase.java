/*
 * Base for one consent form attempt: run checks the attached activity and calls showForm when the
 * form may appear, and subclasses report outcomes through notifyStatus to the shared ConsentFlow.
 * The waitForActivity flag forces the form. It lifts the fullscreen-ad and AdActivity checks, and
 * it turns a missing activity into status 12 instead of a silent wait.
 */
package com.velvovik.internal.consent;

import android.app.Activity;
import android.util.Log;

import com.velvovik.internal.content.FullscreenAdPresenter;
import com.velvovik.internal.services.SdkServices;

import java.util.Objects;

public abstract class ConsentFlowBase implements Runnable {

    public boolean formShown;
    public Activity activity;
    public String tag;
    public boolean waitForActivity;
    /**
     * A flow that is not enabled finishes without showing anything.
     */
    public boolean isEnabled = true;

    public void notifyStatus(int status) {
        SdkServices.consentFlow.onFlowResult(this, status);
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        String tag = "The Consent Flow is waiting for the Activity";
        if (activity != null && !activity.isFinishing()) {
            int value = FullscreenAdPresenter.current != null ? 1 : 0;
            // Unless forced, do not show over a fullscreen ad
            if (this.waitForActivity
                    || ((value == 0)
                    && !Objects.equals(activity.getClass().getName(), "com.google.android.gms.ads.AdActivity"))) {
                if (SdkServices.debugMode) {
                    String msg = "The Consent Flow present on: ".concat(activity.getClass().getName());
                    Log.d("CAS.AI", msg);
                }
                showForm(activity);
            }
            // When blocked by an ad, run ends without any status, so the flow stays current until
            // it runs again.
            return;
        }

        // A missing or finishing activity reports status 12 when the flow is forced, and otherwise
        // only logs that it is waiting.
        if (this.waitForActivity) {
            notifyStatus(12);
        } else {
            if (SdkServices.debugMode) {
                Log.d("CAS.AI", tag);
            }
        }
    }

    public abstract void showForm(Activity activity);

    public abstract int computeStatus();
}
