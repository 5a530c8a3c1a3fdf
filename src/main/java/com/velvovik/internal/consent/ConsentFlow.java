/*
 * Tracks the single consent flow being shown. showFlow makes a request current and runs it,
 * results come back through onFlowResult, and finish clears the current flow and posts the final
 * status to the task runner. Results from a flow that is no longer current are ignored.
 */
package com.velvovik.internal.consent;

import android.app.Activity;
import android.util.Log;

import com.velvovik.internal.services.SdkServices;
import com.velvovik.sdk.base.AdTaskRunner;

import java.util.Objects;

public final class ConsentFlow {

    public final java.util.ArrayList<Runnable> callbacks = new java.util.ArrayList<>();
    public int status = 1;
    public boolean showing;
    public ConsentFlowBase platform;
    /**
     * The remote configuration's consent mode: 0 never shows a form.
     */
    public int flowMode;
    /**
     * A flow asked for before the remote configuration arrived; it runs once it has.
     */
    public ConsentFlowBase pendingRequest;

    public final void showFlow(ConsentFlowBase request) {
        this.platform = request;
        this.showing = true;
        request.run();
    }

    /**
     * Static entry point that routes a status to the shared ConsentFlow instance held by
     * SdkServices.
     */
    public static void onFlowResult(int status) {
        SdkServices.consentFlow.finish(status);
    }

    public static void logStatus(int status) {
        String tag = "The consent flow status: ";
        if (SdkServices.debugMode) {
            String msg;

            // Examples: 3 logs "obtained", 4 logs "not required" and 5 logs "unavailable". 12 and
            // 13 log their own failure texts, and any other value, such as 10, logs "failed
            // internal".
            if (status != 12 && status != 13) {
                if (status != 5) {
                    if (status != 4) {
                        if (status != 3) {
                            msg = "failed internal";
                        } else {
                            msg = "obtained";
                        }
                    } else {
                        msg = "not required";
                    }
                } else {
                    msg = "unavailable";
                }
            } else if (status == 12) {
                msg = "failed without UI Context";
            } else {
                msg = "failed due to another dialog already shown";
            }

            Log.d("CAS.AI", tag + msg);
        }
    }

    public final void onFlowResult(ConsentFlowBase flow, int status) {
        if (!Objects.equals(this.platform, flow)) return;

        // Only an unforced flow gets these second chances. Status 14 is dropped and the flow stays
        // current. Status 12 with an activity still attached is retried after 500 ms by posting
        // the flow itself.
        if (!flow.waitForActivity) {
            if (status == 14) {
                return;
            }
            if (status == 12) {
                Activity activity = flow.activity;
                if (activity != null) {
                    // Retry showing the form a little later on the same activity
                    Runnable runnable = flow;
                    AdTaskRunner runner = AdTaskRunner.main;

                    runner.postDelayed(500, runnable);
                    return;
                }
            }
        }

        this.finish(status);
        // The activity is released once the result is final.
        flow.activity = null;
    }

    public final void finish(int status) {
        this.platform = null;
        this.showing = false;
        AdTaskRunner.post(new ConsentStatusTask(status, this));
    }
}
