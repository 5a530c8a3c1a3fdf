/*
 * Prepares the DT Exchange SDK for the mediation adapter. configure copies the targeting values
 * (gender, location, age) into the SDK's UserInfo, applies the privacy settings, injects network
 * adapters, writes the test-suite preferences and posts a follow-up task. applyPrivacy passes the
 * US privacy string, the stored IAB TCF consent string, the GDPR consent flag and the user id to
 * UserInfo. A failure while setting targeting or injecting adapters is logged as a warning, and
 * the remaining steps still run.
 */
package com.velvovik.adapters.dt;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import androidx.appcompat.app.t0_2;

import userinfo.TargetingInfo;

import app.divutil.DivUtilsKt;

import targeting.AdTargetingHolder;

import com.velvovik.adapters.DTExchangeAdapter;
import com.velvovik.internal.services.CasActivityProvider;
import com.velvovik.internal.services.SessionSettings;
import com.velvovik.mediation.PrivacyInfo;
import com.velvovik.sdk.base.AdTaskRunner;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.user.Gender;
import com.fyber.fairbid.user.UserInfo;

import org.jetbrains.annotations.NotNull;

import java.util.Calendar;

public final class DTExchangeConfigurator implements MediationBannerManager {

    @Override
    public final void configure(DTExchangeAdapter adapter) {
        Context activity = ((CasActivityProvider) adapter.getContextService()).getContext();
        try {
            TargetingInfo targeting = AdTargetingHolder.targeting;
            int genderId = targeting.gender;
            // Gender id 1 maps to male and 2 to female; any other value leaves the SDK's gender
            // unset.
            if (genderId == 1) {
                UserInfo.setGender(Gender.MALE);
            } else if (genderId == 2) {
                UserInfo.setGender(Gender.FEMALE);
            }
            Location location = targeting.location;
            if (location != null) UserInfo.setLocation(location);
            int age = targeting.age;
            // A positive age becomes a birth date: for age 30 the current date is moved back 30
            // years before the month and day fields are cleared. An age of 0 or less sends no
            // birth date.
            if (age > 0) {
                Calendar birthDate = Calendar.getInstance();
                birthDate.add(Calendar.YEAR, -age);
                birthDate.clear(Calendar.MONTH);
                birthDate.clear(Calendar.DAY_OF_MONTH);
                UserInfo.setBirthDate(birthDate.getTime());
            }
        } catch (Throwable e) {
            adapter.warning("Set User info failed: ".concat(e.toString()));
        }

        // Called outside the targeting try block, so privacy is still applied when setting the
        // targeting throws.
        applyPrivacy(adapter);

        try {
            DtAdapterInjector.injectAdapters(activity.getApplicationContext());
        } catch (Throwable e) {
            adapter.warning("DT Inject failed: Disable Not Connected Adapters: " + e);
        }

        // Opened in private mode (0), and apply writes the two entries to the SDK's test-suite
        // preferences without blocking.
        SharedPreferences sp = activity
                .getSharedPreferences("testsuite_preferences", 0);
        sp.edit().putBoolean("was_displayed", true)
                .putString("last_fairbid_version", "3.43.0").apply();

        AdTaskRunner.post(new t0_2(17, adapter, activity));
    }

    @Override
    public final void muteAds(boolean mute) {

    }

    @Override
    public final void applyPrivacy(DTExchangeAdapter adapter) {
        Application app = ((CasActivityProvider) adapter.getContextService()).getApplication();

        SessionSettings privacy = (SessionSettings) adapter.getPrivacySettings();
        // The US privacy string is looked up under the "DTExchange" network key, and so is the
        // GDPR consent below.
        UserInfo.setIabUsPrivacyString(privacy.getIabUsPrivacyString("DTExchange"), app);

        // Reads the TCF string stored under the standard IABTCF_TCString preference key and passes
        // it on only when it is present.
        String gdprConsentString = DivUtilsKt.getPreferences().getString("IABTCF_TCString", null);
        if (gdprConsentString != null) {
            UserInfo.setGdprConsentString(gdprConsentString, app);
        }

        Boolean gdprConsent = privacy.getGdprConsent("DTExchange");
        // A null consent means no decision, and then setGdprConsent is not called.
        if (gdprConsent != null) {
            UserInfo.setGdprConsent(gdprConsent, app);
        }

        // An empty user id is not passed to the SDK.
        if (adapter.getUserID().length() > 0) {
            UserInfo.setUserId(adapter.getUserID());
        }
    }

    @Override
    public final void setDebugLogging(boolean state) {
        Logger.setDebugLogging(state);
    }

    @Override
    public final boolean isSdkAvailable() {
        return com.fyber.a_2.f();
    }

    @Override
    public final void applyPrivacyInfo(@NotNull PrivacyInfo privacyInfo) {
    }
}
