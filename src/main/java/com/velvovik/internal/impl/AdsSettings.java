package com.velvovik.internal.impl;

import android.util.Log;

import b3.AdSettings;

import com.velvovik.internal.services.SdkServices;

import java.util.HashSet;

public final class AdsSettings implements AdSettings {

    public Boolean debugEnabled;

    /**
     * -1 means unset, and banner views then fall back to 30 seconds. After any setter call the
     * value is never negative.
     */
    public int bannerRefreshInterval = -1;

    public int interstitialInterval = -1;

    public final HashSet requests = new HashSet<>();

    public final void setBannerRefreshInterval(int seconds) {
        // Zero or negative input is stored as 0, which turns banner refresh off.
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
     * Banner views created while this equals 5 start with autoload disabled.
     */
    public int pendingCount = -1;
}
