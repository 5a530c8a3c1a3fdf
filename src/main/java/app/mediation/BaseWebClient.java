/*
 * Lets web client subclasses report a page error. onError shows a non-cancelable dialog over the
 * held activity, and the dialog's only button finishes that activity.
 */
package app.mediation;

import android.app.Activity;
import android.app.AlertDialog;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

/**
 * The offer wall page's web client: holds the activity showing the page (weakly, so a closed
 * activity is not kept) and tells the user of an error in a dialog whose button closes it.
 */
public abstract class BaseWebClient extends WebViewClient {
    public final WeakReference<Activity> activityRef;

    public BaseWebClient(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public void onError(String message) {
        Activity activity = this.activityRef.get();
        // No dialog is built for an activity that has been collected or is closing, and in that
        // case the message is dropped.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("Error")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> activity.finish())
                .show();
    }
}
