// Stand-in for Google User Messaging Platform (UMP): the consent state. An update succeeds at once; no form is required (the status is
// NOT_REQUIRED and no form is available), so the flow goes on without one.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    public static class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;
    }

    private int consentStatus = ConsentStatus.UNKNOWN;

    /**
     * Ignores the parameters and always succeeds with NOT_REQUIRED; the real update asks the
     * server and may give REQUIRED or call the failure listener.
     */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            consentStatus = ConsentStatus.NOT_REQUIRED;
            success.onConsentInfoUpdateSuccess();
        });
    }

    public int getConsentStatus() { return consentStatus; }

    /**
     * Always false; the real SDK reports whether a form can be loaded.
     */
    public boolean isConsentFormAvailable() { return false; }

    public void reset() { consentStatus = ConsentStatus.UNKNOWN; }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
