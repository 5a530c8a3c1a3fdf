/*
 * Consent flow built on the User Messaging Platform. A show request either displays a form loaded
 * earlier or first updates consent information, whose callbacks decide between finishing with a
 * status and loading a form. A loaded form is stored, shown on the flow's activity and cleared as
 * it is shown, and its dismissal checks the consent status again. Outcomes are reported through
 * notifyStatus. For an unforced flow, update and load failures with error codes 2 or 4 are retried
 * instead of reported.
 */
package com.velvovik.internal.consent;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.velvovik.internal.services.CasActivityProvider;
import com.velvovik.internal.services.SdkServices;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

import targeting.AdTargetingHolder;

public final class UmpConsentFlow extends ConsentFlowBase implements
        UserMessagingPlatform.OnConsentFormLoadSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadFailureListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener,
        ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentForm.OnConsentFormDismissedListener {

    public final ConsentInformation consentInfo;
    /**
     * Set by a successful load and reset to null right before show, so a stored form is shown at
     * most once.
     */
    public ConsentForm loadedForm;

    public UmpConsentFlow(Context context) {
        consentInfo = UserMessagingPlatform.getConsentInformation(context);
    }

    @Override
    public final void showForm(Activity activity) {
        ConsentForm form = this.loadedForm;
        if (form != null) {
            this.showConsentForm(form, activity);
        } else {
            this.requestConsentInfo(activity);
        }
    }

    @Override
    public final int computeStatus() {
        int status = this.consentInfo.getConsentStatus();
        if (this.formShown) {
            return 0;
        } else {
            int obtained = 3;
            int required = 1;
            if (status == obtained) {
                return obtained;
            } else if (status == required) {
                return 4;
            } else {
                return 0;
            }
        }
    }

    public final void showConsentForm(ConsentForm form, Activity activity) {
        String error = "The Consent flow cannot be shown on Activity with null windows";
        String required_activity = "The Consent flow required Activity context to shown";
        // A null activity, or one without a window, reports 12, which ConsentFlow may retry after
        // 500 ms for an unforced flow. A destroyed activity reports 14.
        if (activity != null) {
            String msg;
            if (activity.getWindow() == null) {
                if (SdkServices.debugMode) {
                    msg = error;
                    Log.d("CAS.AI", msg);
                }
                this.notifyStatus(12);
                return;
            }

            if (activity.isDestroyed()) {
                this.notifyStatus(14);
            } else {
                this.loadedForm = null;
                form.show(activity, (ConsentForm.OnConsentFormDismissedListener) this);
            }
        } else {
            if (SdkServices.debugMode) {
                String msg = required_activity;
                Log.d("CAS.AI", msg);
            }
            this.notifyStatus(12);
        }
    }

    public final void requestConsentInfo(Activity activity) {
        ConsentRequestParameters.Builder builder = (new ConsentRequestParameters.Builder())
                .setTagForUnderAgeOfConsent(SdkServices.privacy.taggedAudience == 1);
        com.velvovik.internal.impl.AdsSettings holder = AdTargetingHolder.settings;
        HashSet testDevices = holder.testDeviceIds;

        ConsentDebugSettings debugSettings;
        // Debug settings are built in test mode or when any test device id is configured. Forced
        // testing follows test mode alone, so test device ids by themselves only add hashed ids.
        if (SdkServices.testMode || !testDevices.isEmpty()) {
            ConsentDebugSettings.Builder debugBuilder = new ConsentDebugSettings.Builder(
                    activity);
            debugBuilder.setDebugGeography(1);
            debugBuilder.setForceTesting(SdkServices.testMode);
            Iterator iterator = testDevices.iterator();
            while (iterator.hasNext()) {
                String testDeviceId = (String) iterator.next();
                debugBuilder.addTestDeviceHashedId(testDeviceId);
            }
            debugSettings = debugBuilder.build();
        } else {
            debugSettings = null;
        }

        builder.setConsentDebugSettings(debugSettings);
        ConsentRequestParameters params = builder.build();

        // This object receives both update callbacks, so the result continues in
        // onConsentInfoUpdateSuccess or onConsentInfoUpdateFailure.
        this.consentInfo.requestConsentInfoUpdate(activity, params, this, this);
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm form) {
        this.loadedForm = form;
        // The form is shown on the flow's current activity, which may differ from the one that
        // started the request.
        this.showConsentForm(form, this.activity);
    }

    @Override
    public final void onConsentFormLoadFailure(FormError error) {
        String tag = "The Consent flow: ";
        String message = error.getMessage();
        Log.e("CAS.AI", tag + message);
        boolean errorCode = false;
        // For a forced flow, every load failure ends with status 10. Otherwise codes 2 and 4 rerun
        // the success path, which loads the form again.
        if (!this.waitForActivity) {
            int errCode = error.getErrorCode();
            errorCode = errCode == 2 || errCode == 4;
        }
        if (errorCode) {
            this.onConsentInfoUpdateSuccess();
        } else {
            this.notifyStatus(10);
        }
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        if (error != null) {
            String message = error.getMessage();
            String event = "Activity is destroyed.";
            // The destroyed-activity message ends handling without any status, leaving the flow
            // current. Other errors are logged, and the status is then checked as if the dismissal
            // had succeeded.
            if (!Objects.equals(message, event)) {
                String tag = "The Consent flow dismissed with error: ";
                int kind = 6;
                String msg = tag + error.getMessage();
                Log.println(kind, "CAS.AI", msg);
            } else {
                return;
            }
        }

        ConsentInformation consentInfo = this.consentInfo;
        int status = consentInfo.getConsentStatus();
        int obtained = 3;
        // Obtained consent finishes with 3. Any other status goes back through
        // onConsentInfoUpdateSuccess, which may load and show the form again.
        if (status == obtained) {
            this.formShown = false;
            this.notifyStatus(obtained);
        } else {
            this.onConsentInfoUpdateSuccess();
        }
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        String tag = "The Consent flow: ";
        String msg = error.getMessage();
        Log.e("CAS.AI", tag + msg);
        // Starts as report. Only codes 2 and 4 on an unforced flow clear it and request the update
        // again, and then only if an activity is still attached; otherwise nothing is reported.
        boolean errorCode = true;
        if (!this.waitForActivity) {
            int errCode = error.getErrorCode();
            if (errCode == 2 || errCode == 4) {
                errorCode = false;
            }
        }
        if (errorCode) {
            this.notifyStatus(10);
        } else {
            Activity activity = this.activity;
            if (activity != null) {
                this.requestConsentInfo(activity);
            }
        }
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        ConsentInformation consentInfo = this.consentInfo;
        int status = consentInfo.getConsentStatus();
        int required = 1;
        // Consent status 1 finishes with 4, and an unavailable form finishes with 5. Status 3
        // finishes with 3 unless formShown is set, in which case the form is loaded anyway.
        if (status == required) {
            this.notifyStatus(4);
        } else if (!consentInfo.isConsentFormAvailable()) {
            this.notifyStatus(5);
        } else {
            if (!this.formShown) {
                int obtained = 3;
                if (status == obtained) {
                    this.notifyStatus(obtained);
                    return;
                }
            }

            // The form is loaded with the context from the SDK's activity provider. The result
            // arrives in onConsentFormLoadSuccess or onConsentFormLoadFailure.
            CasActivityProvider provider = (CasActivityProvider) SdkServices.activityProvider;
            Context context = provider.getContext();
            UserMessagingPlatform.loadConsentForm(context, (UserMessagingPlatform.OnConsentFormLoadSuccessListener) this, (UserMessagingPlatform.OnConsentFormLoadFailureListener) this);
        }
    }
}
