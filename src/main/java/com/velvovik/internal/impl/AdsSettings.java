/*
 * Holds the app's ad settings behind the library's AdsSettings interface. Unset values use
 * sentinels: -1 for the integer settings and null for the Boolean ones. Interval setters clamp
 * their input. Debug mode and user consent are mirrored into or stored in shared SdkServices
 * state, so other code reading that state sees the change.
 */
package com.velvovik.internal.impl;

import android.util.Log;

import com.velvovik.internal.services.SdkServices;

import java.util.HashSet;

public final class AdsSettings implements com.cleversolutions.ads.AdsSettings {

    /**
     * Stays null until setDebugMode runs, so getDebugMode falls back to the shared flag.
     */
    public Boolean debugEnabled;

    /**
     * -1 means never set, because the setter can only store 0 or a positive value.
     */
    public int bannerRefreshInterval = -1;

    public int interstitialInterval = -1;

    public final HashSet<String> testDeviceIds = new HashSet<>();

    public final void setBannerRefreshInterval(int seconds) {
        // Non-positive input collapses to 0: -3 stores 0, 30 stores 30.
        bannerRefreshInterval = seconds <= 0 ? 0 : seconds;
        if (SdkServices.debugMode)
            Log.println(Log.DEBUG, "CAS.AI", "AdsSettings: Banner refresh interval = " + bannerRefreshInterval);
    }

    public final void setInterstitialInterval(int seconds) {
        interstitialInterval = seconds <= 0 ? 0 : seconds;
        if (SdkServices.debugMode)
            Log.println(Log.DEBUG, "CAS.AI", "AdsSettings: Interstitial interval = " + interstitialInterval);
    }

    /**
     * -1 until setLoadingMode; stored unchecked.
     */
    public int loadingMode = -1;

    /**
     * null until set: then a rewarded request with no ad ready may show an interstitial.
     */
    public Boolean allowInterForRewarded;

    @Override
    public final boolean getDebugMode() {
        return debugEnabled != null ? debugEnabled : SdkServices.debugMode;
    }

    @Override
    public final void setDebugMode(boolean enabled) {
        debugEnabled = enabled;
        // Writing the shared flag as well makes every SdkServices.debugMode log check follow this
        // setting.
        SdkServices.debugMode = enabled;
    }

    @Override
    public final int getLoadingMode() {
        return loadingMode;
    }

    @Override
    public final void setLoadingMode(int mode) {
        loadingMode = mode;
    }

    @Override
    public final boolean getAllowInterstitialAdsWhenVideoCostAreLower() {
        // An unset value counts as allowed.
        return allowInterForRewarded == null || allowInterForRewarded;
    }

    @Override
    public final void setAllowInterstitialAdsWhenVideoCostAreLower(boolean allow) {
        allowInterForRewarded = allow;
    }

    @Override
    public final int getUserConsent() {
        // Consent lives in the shared privacy object, so every settings instance reads the same
        // value.
        return SdkServices.privacy.consentStatus;
    }

    @Override
    public final void setUserConsent(int status) {
        SdkServices.privacy.consentStatus = status;
    }
}
