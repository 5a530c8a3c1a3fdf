/*
 * Connects the Yandex Mobile Ads SDK to the mediation layer. initialize first hands the SDK the
 * user consent and age restriction from SdkServices.privacy. It then starts the SDK with this
 * object as the InitializationListener, and onInitializationCompleted reports back through
 * onInitialized. createAgent maps each format to its own agent class, built from the ad unit id in
 * the settings, and attaches the network info.
 */
package com.velvovik.adapters.yandex;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cleversolutions.ads.AdSize;
import com.cleversolutions.ads.AdType;
import com.velvovik.internal.mediation.MediationInfo;
import com.velvovik.internal.services.SdkServices;
import com.velvovik.mediation.MediationAgent;
import com.velvovik.mediation.NetworkWrapper;
import com.yandex.mobile.ads.common.InitializationListener;
import com.yandex.mobile.ads.common.MobileAds;

/**
 * The Yandex Ads network: starts the SDK once and creates an agent for each format from the ad
 * unit ids in the network's settings ("banner", "interstitial", "rewarded").
 */
public final class YandexAdapter extends NetworkWrapper implements InitializationListener {

    public YandexAdapter() {
        super("Yandex");
    }

    /**
     * The SDK is started as soon as the configuration is applied, before the first request.
     */
    @Override
    public boolean isEarlyInit() {
        return true;
    }

    @Override
    public void initialize() {
        // Consent status 1 is an accepted consent; any other status sends none.
        MobileAds.setUserConsent(SdkServices.privacy.consentStatus == 1);
        // Boolean.TRUE.equals treats a null child consent the same as false, so the user is marked
        // age restricted only for an explicit true.
        MobileAds.setAgeRestrictedUser(Boolean.TRUE.equals(SdkServices.privacy.getChildConsent(getNetwork())));
        // The consent and age flags are set before this call. The listener has only a completion
        // callback, so this class never sets initError.
        MobileAds.initialize(SdkServices.getContext(), this);
    }

    @Override
    public void onInitializationCompleted() {
        onInitialized();
    }

    /**
     * No agent for a format whose ad unit id the settings leave out.
     */
    @Nullable
    @Override
    public MediationAgent createAgent(@NonNull AdType type, @NonNull MediationInfo info, @Nullable AdSize size) {
        MediationAgent agent;
        // Banner, interstitial and rewarded each get a different agent class; any other format, or
        // an empty id, gives null.
        switch (type) {
            case Banner:
                agent = info.getSetting("banner").isEmpty() ? null : new YandexBannerAd(info.getSetting("banner"));
                break;
            case Interstitial:
                agent = info.getSetting("interstitial").isEmpty() ? null : new YandexInterstitialAd(info.getSetting("interstitial"));
                break;
            case Rewarded:
                agent = info.getSetting("rewarded").isEmpty() ? null : new YandexRewardedAd(info.getSetting("rewarded"));
                break;
            default:
                agent = null;
        }
        if (agent != null) agent.setNetworkInfo(info);
        return agent;
    }
}
