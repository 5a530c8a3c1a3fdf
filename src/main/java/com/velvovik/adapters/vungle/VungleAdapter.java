/*
 * Connects the Vungle SDK to the mediation layer. configure copies the app id from the network
 * settings into appId, and initialize passes it to Vungle.init with this object as the
 * InitCallback. The SDK then answers through onSuccess, which calls onInitialized, or through
 * onError, which records initError. createAgent later turns each format's placement id into an
 * agent and attaches the network info to it.
 */
package com.velvovik.adapters.vungle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cleversolutions.ads.AdSize;
import com.cleversolutions.ads.AdType;
import com.cleversolutions.internal.AdsInternalConfig;
import com.velvovik.internal.mediation.MediationInfo;
import com.velvovik.internal.services.SdkServices;
import com.velvovik.mediation.MediationAgent;
import com.velvovik.mediation.NetworkWrapper;
import com.vungle.warren.InitCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

/**
 * The Vungle network: starts the SDK with the app id of its settings ("app_id") and creates an
 * agent for each format from the placement ids there ("banner", "interstitial", "rewarded").
 */
public final class VungleAdapter extends NetworkWrapper implements InitCallback {

    /**
     * Empty until configure runs, so an initialize called before configure takes the empty-id
     * path.
     */
    private String appId = "";

    public VungleAdapter() {
        super("Vungle");
    }

    @Override
    public boolean isEarlyInit() {
        return true;
    }

    @Override
    public void configure(@NonNull MediationInfo info, @NonNull AdsInternalConfig config) {
        appId = info.getSetting("app_id");
    }

    @Override
    public void initialize() {
        if (appId.isEmpty()) {
            // Vungle.init is skipped and onInitialized is not called; the reason is left in
            // initError.
            initError = "App id is empty";
            return;
        }
        Vungle.init(appId, SdkServices.getContext(), this);
    }

    @Override
    public void onSuccess() {
        onInitialized();
    }

    @Override
    public void onError(VungleException exception) {
        // A null exception still leaves a non-empty reason.
        initError = exception != null ? exception.getMessage() : "Init failed";
    }

    /**
     * No agent for a format whose placement id the settings leave out.
     */
    @Nullable
    @Override
    public MediationAgent createAgent(@NonNull AdType type, @NonNull MediationInfo info, @Nullable AdSize size) {
        MediationAgent agent;
        // Interstitial and rewarded both build VungleFullscreenAd and differ only in the placement
        // id read. For example, settings with an empty "banner" and a set "rewarded" give null for
        // Banner and an agent for Rewarded.
        switch (type) {
            case Banner:
                agent = info.getSetting("banner").isEmpty() ? null : new VungleBannerAdapter(info.getSetting("banner"), null);
                break;
            case Interstitial:
                agent = info.getSetting("interstitial").isEmpty() ? null : new VungleFullscreenAd(info.getSetting("interstitial"), null);
                break;
            case Rewarded:
                agent = info.getSetting("rewarded").isEmpty() ? null : new VungleFullscreenAd(info.getSetting("rewarded"), null);
                break;
            default:
                agent = null;
        }
        // Only a created agent gets the network info; a null result is returned as it is.
        if (agent != null) agent.setNetworkInfo(info);
        return agent;
    }
}
