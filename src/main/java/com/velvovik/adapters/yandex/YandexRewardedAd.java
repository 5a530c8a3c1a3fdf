/*
 * Loads and shows a Yandex rewarded ad for the mediation layer, in the same shape as the
 * interstitial agent. requestAd goes through requestMainThread to onRequestMainThread, which
 * starts a RewardedAdLoader with this class as load listener. onAdLoaded stores the ad in
 * rewardedAd and signals the base class. showAd attaches the event listener right before showing.
 * That listener reports show failures, impression revenue and, on reward, completion.
 */
package com.velvovik.adapters.yandex;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvovik.mediation.MediationAgent;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener;
import com.yandex.mobile.ads.rewarded.RewardedAdLoader;

public final class YandexRewardedAd extends MediationAgent implements
        RewardedAdEventListener, RewardedAdLoadListener {

    public YandexRewardedAd(@NonNull String slotId) {
        super(slotId);
        setWaitForPayments(true);
        setShowWithoutNetwork(false);
    }

    public RewardedAd rewardedAd;

    @Override
    public final void disposeAd() {
        super.disposeAd();
        rewardedAd = null;
    }

    @Override
    public final boolean isAdCached() {
        // The ad is cached only while the base agrees and a loaded ad is held; disposeAd clears
        // rewardedAd, which makes this false.
        return super.isAdCached() && rewardedAd != null;
    }

    @Override
    public final void requestAd() {
        requestMainThread();
    }

    @Override
    public final void onRequestMainThread() {
        // Each request builds a fresh loader configured from the placement id, and the result
        // arrives through onAdLoaded or onAdFailedToLoad.
        RewardedAdLoader loader = new RewardedAdLoader(getContext());
        loader.setAdLoadListener(this);
        loader.loadAd(YandexAdapterUtils
            .createRequestConfiguration(getPlacementId()));
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        this.rewardedAd = rewardedAd;
        onAdLoaded();
    }

    @Override
    public final void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
        YandexAdapterUtils.reportLoadError(this, adRequestError);
    }

    /* ## Rewarded ## */

    @Override
    public final void showAd(@Nullable Activity activity) {
        RewardedAd ad = rewardedAd;
        // With no loaded ad, the base is told the ad is not ready, and nothing is shown.
        if (ad == null) {
            onAdNotReadyToShow();
            return;
        }

        // The listener is set just before show, so reward, failure and impression callbacks come
        // back to this agent.
        ad.setAdEventListener(this);
        ad.show(activity);
    }

    @Override
    public final void onAdFailedToShow(@NonNull AdError adError) {
        showFailed(adError.getDescription());
    }

    @Override
    public final void onAdImpression(@Nullable ImpressionData impressionData) {
        YandexAdapterUtils.reportRevenue(this, impressionData);
    }

    @Override
    public final void onRewarded(@NonNull Reward reward) {
        // Earning the reward is what reports the ad as completed to the mediation layer.
        onAdCompleted();
    }
}
