/*
 * Adapts Pangle rewarded ads to MediationAgent in the same way as the interstitial adapter.
 * requestAd loads with this object as listener, a valid load signals the base class, and showAd
 * shows whatever ad the field holds. That field is set from outside through setAd, because the
 * load callback does not store the ad. isAdCached needs both the base state and a held ad, and
 * disposeAd only drops the reference.
 */
package com.velvovik.adapters.pangle;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.velvovik.mediation.MediationAgent;

import helpers.DebugFlags;

public final class PangleRewarded extends MediationAgent implements PAGRewardedAdLoadListener,
        PAGRewardedAdInteractionListener, PangleAdHolder {

    public PangleAd ad;

    public PangleRewarded(String adUnitId) {
        super(adUnitId);
    }

    @Override
    public PangleAd getAd() {
        return ad;
    }

    @Override
    public void setAd(PangleAd ad) {
        this.ad = ad;
    }

    @Override
    public boolean isAdCached() {
        return super.isAdCached()
                && ad != null;
    }

    @Override
    public void requestAd() {
        PAGRewardedRequest request = new PAGRewardedRequest();
        PAGRewardedAd.loadAd(getPlacementId(), request, this);
    }

    @Override
    public void showAd(Activity activity) {
        PangleAd ad = this.ad;
        PAGRewardedAd rewarded = ad instanceof PAGRewardedAd ? (PAGRewardedAd) ad : null;
        // A null ad, or a Pangle ad that is not rewarded, is reported as not ready instead of
        // being shown.
        if (rewarded == null) {
            onAdNotReadyToShow();
            return;
        }
        // The listener is attached just before show so that reward and display callbacks reach
        // this agent.
        rewarded.setAdInteractionListener(this);
        rewarded.show(activity);
    }

    @Override
    public void disposeAd() {
        super.disposeAd();
        ad = null;
    }

    @Override
    public void onAdLoaded(PAGRewardedAd ad) {
        if (DebugFlags.isLoadedAdValid(this, ad)) {
            onAdLoaded();
        }
    }

    /**
     * Load failures are passed to DebugFlags.reportError with Pangle's code and message.
     */
    @Override
    public void onError(int code, String message) {
        DebugFlags.reportError(this, code, message);
    }

    /**
     * A reward failure notice is ignored; nothing is forwarded to the base class.
     */
    @Override
    public void onUserEarnedRewardFail(int code, String message) {
    }
}
