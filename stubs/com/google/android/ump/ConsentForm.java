// Stand-in for Google User Messaging Platform (UMP): a consent form; showing it dismisses it at once with no error.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentForm {
    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        // Dismisses at once with no error and shows nothing; the real form waits for the user.
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
