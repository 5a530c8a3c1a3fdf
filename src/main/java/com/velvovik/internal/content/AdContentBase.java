/*
 * Base for ad content that follows one display of an agent's ad and reports each step once. flags
 * is a bit set shared with subclasses: bit 1 marks the shown report, bit 2 the recorded
 * impression, and bit 4 is read by the fullscreen presenter as completion. Each reporting method
 * checks its bit first, so repeated agent callbacks are dropped. Impressions go to SdkServices
 * and, for view callbacks, to the app, while trackEvent sends filtered analytics events.
 */
package com.velvovik.internal.content;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import com.cleversolutions.ads.AdCallback;
import com.cleversolutions.ads.AdViewCallbacks;

import com.velvovik.internal.impl.AdsManagerImpl;
import com.velvovik.internal.mediation.AdController;
import com.velvovik.internal.mediation.MediationInfo;
import com.velvovik.internal.services.AnalyticsService;
import com.velvovik.internal.services.SdkServices;
import com.velvovik.mediation.BannerAdAgent;
import com.velvovik.mediation.MediationAgent;

public abstract class AdContentBase {

    public final AdController controller;
    /**
     * onShowFailed sets this to 3, which blocks both later shown and impression reports.
     */
    public int flags;
    public AdCallback callback;

    public AdContentBase(AdController controller, AdCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    public final void recordCpmImpression(MediationAgent agent) {
        if ((flags & 2) == 2)
            return;
        // getCpm is per thousand, so the per-impression price is cpm / 1000; for example 2.5
        // becomes 0.0025.
        recordImpression(agent, agent.getCpm() / 1000.0, agent.getPriceAccuracy());
    }

    public final void recordImpression(MediationAgent agent, double cpm, int priceAccuracy) {
        if ((flags & 2) == 2)
            return;

        // Set before reporting, so a reentrant call from the impression handlers returns at the
        // guard.
        flags |= 2;

        AdStatusSnapshot cachedAd = new AdStatusSnapshot(agent, cpm, priceAccuracy);
        String s = SdkServices.formatForPrice.format(cachedAd.priceUsd);
        agent.log("Impression: "
                .concat(s));

        SdkServices.onAdImpression(cachedAd, cachedAd.adType.name());

        AdCallback callback = this.callback;
        // Only view callbacks get a separate impression event, with code 6; other callbacks get
        // none here.
        if (callback instanceof AdViewCallbacks) {
            new AdCallbackRunnable(callback).schedule(6, cachedAd);
        }
    }

    public void onClosed(MediationAgent agent) {
    }

    public final void onShown(MediationAgent agent) {
        if ((flags & 1) == 1)
            return;

        flags |= 1;

        AdStatusSnapshot cachedAd = new AdStatusSnapshot(agent);
        String creative = cachedAd.creativeIdentifier;
        if (creative != null) {
            agent.log("Shown creative: ".concat(creative));
        } else {
            agent.log("Shown");
        }
        AdCallbackRunnable action = new AdCallbackRunnable(callback);
        // Record impression immediately
        if (!agent.isWaitForPayments() && (flags & 2) != 2) {
            flags |= 2;
            String s = SdkServices.formatForPrice.format(cachedAd.priceUsd);
            agent.log("Impression: "
                    .concat(s));
            SdkServices.onAdImpression(cachedAd, cachedAd.adType.name());
            action.schedule(7, cachedAd);
        } else {
            action.schedule(5, cachedAd);
        }
    }

    public void onShowFailed(MediationAgent agent, String errorMessage) {
        flags = 3;
    }

    public final void trackEvent(MediationAgent agent, String action) {
        if (SdkServices.testMode)
            return;

        // Agents with an empty network name are never tracked.
        if (agent.getNetwork().length() == 0) {
            return;
        }

        AdsManagerImpl manager = controller.manager;
        if (manager == null)
            return;

        String waterfall = manager.remoteConfig.getWaterfallName();

        AnalyticsService analytics = SdkServices.analytics;
        int type;
        // Event type bit: 4 for the last page agent, 2 for banners, 1 otherwise; the event is sent
        // only when analytics.eventMask has that bit.
        if (Intrinsics.areEqual(agent.getNetwork(), "LastPage")) {
            type = 4;
        } else if (agent instanceof BannerAdAgent) {
            type = 2;
        } else {
            type = 1;
        }

        if ((analytics.eventMask & type) != type) {
            return;
        } else {
            Bundle params = new Bundle();
            params.putString("ad", agent.getAdType().name());
            params.putString("action", action);
            params.putString("adapter", ((MediationInfo) agent.getNetworkInfo()).getName());
            // The price is the CPM times 1000, rounded; for example 1.2345 gives 1235, and
            // accuracy 2 sends 0. A failure here is logged and the event still goes out.
            if (Intrinsics.areEqual(action, "TryShow")) {
                try {
                    if (agent.getPriceAccuracy() == 2) {
                        params.putLong("price", 0L);
                    } else {
                        params.putLong("price", Math.round(agent.getCpm() * 1000));
                    }
                } catch (Throwable e) {
                    com.velvovik.internal.CASUtilsKt.logError(e, "Analytics cpm failed: ", e);
                }
            }
            // The waterfall key is added only for a non-empty name.
            if (waterfall == null || waterfall.length() == 0) {
                // Empty
            } else {
                params.putString("waterfall", waterfall);
            }
            analytics.logEvent(params, "PSV_AdEvent");
        }
    }
}
