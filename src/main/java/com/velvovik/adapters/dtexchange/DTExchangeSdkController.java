/*
 * Configures and starts the Inneractive SDK for the DTExchange adapter and pushes user and privacy
 * data into it. initialize sets the mediation name and version, the child flag, age and gender,
 * then initializes the SDK with the adapter's context, its app ID and the adapter itself as
 * callback. updateUserData does nothing until the SDK reports that it was initialized.
 */
package com.velvovik.adapters.dtexchange;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvovik.adapters.DTExchangeAdapter;
import com.velvovik.adapters.dt.SdkController;
import com.velvovik.internal.impl.AdsSettings;
import com.velvovik.internal.services.CasActivityProvider;
import com.velvovik.internal.services.SessionSettings;
import com.velvovik.mediation.PrivacySettings;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveUserConfig;

import config.AdTargetingHolder;
import app.divutil.DivUtilsKt;
import model.TargetingInfo;

public final class DTExchangeSdkController implements SdkController {

    @Override
    public void initialize(DTExchangeAdapter adapter) {
        InneractiveAdManager.setMediationName("CAS");
        AdsSettings settings = AdTargetingHolder.settings;
        InneractiveAdManager.setMediationVersion("3.3.2");

        setChildAudience(adapter.getPrivacySettings());

        TargetingInfo targeting = AdTargetingHolder.targeting;
        InneractiveUserConfig config = new InneractiveUserConfig();
        // Age is passed only if the SDK's own check accepts it; otherwise the config carries no
        // age.
        if (InneractiveUserConfig.ageIsValid(targeting.age)) {
            config.setAge(targeting.age);
        }
        // Gender 0 leaves it unset, 1 gives MALE, and any other value, such as 2, gives FEMALE.
        if (targeting.gender != 0) {
            config.setGender(targeting.gender == 1 ? InneractiveUserConfig.Gender.MALE :
                    InneractiveUserConfig.Gender.FEMALE);
        }

        InneractiveAdManager.setUserParams(config);
        // getContextService must return a CasActivityProvider, or this cast throws.
        Context context = ((CasActivityProvider) adapter.getContextService()).getContext();

        InneractiveAdManager.initialize(context, adapter.getAppID(), adapter);
    }

    @Override
    public void setLogEnabled(boolean enable) {
        InneractiveAdManager.setLogLevel(enable ? 3 : 4);
    }

    @Override
    public void setMuted(boolean mute) {
        InneractiveAdManager.setMuteVideo(mute);
    }

    @Override
    public boolean isInitialized() {
        return InneractiveAdManager.wasInitialized();
    }

    @Override
    public void updateUserData(DTExchangeAdapter adapter) {
        if (!isInitialized())
            return;

        if (adapter.getUserID().length() > 0)
            InneractiveAdManager.setUserId(adapter.getUserID());

        SessionSettings privacy = (SessionSettings) adapter.getPrivacySettings();
        Boolean consent = privacy.getGdprConsent("DTExchange");
        // Consent is forwarded only when a DTExchange value exists and GDPR applies; a stored
        // false is forwarded too.
        if (consent != null && privacy.isGdprApplicable()) {
            InneractiveAdManager.setGdprConsent(consent);
        }

        SharedPreferences prefs = DivUtilsKt.getPreferences();
        // The IAB TCF consent string is read from shared preferences and passed on unchanged when
        // present.
        String IABTCF_TCString = prefs.getString("IABTCF_TCString", null);
        if (IABTCF_TCString != null) {
            InneractiveAdManager.setGdprConsentString(IABTCF_TCString);
        }

        InneractiveAdManager.setUSPrivacyString(privacy.getUSPrivacyString("DTExchange"));

    }

    @Override
    public void setChildAudience(PrivacySettings privacy) {
        Boolean consent = ((SessionSettings) privacy).getChildConsent("DTExchange");
        // Only an explicit true marks the audience as a child. Null or false leaves the SDK
        // untouched, and nothing here clears an earlier mark.
        if (consent != null && consent) {
            // Set that the AudienceTargeting should a child
            InneractiveAdManager.currentAudienceIsAChild();
        }
    }
}
