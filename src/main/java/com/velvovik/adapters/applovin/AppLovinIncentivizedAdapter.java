/*
 * Wraps an AppLovin incentivized interstitial as a mediation agent. requestAd creates the
 * interstitial for the zone and preloads it with this object as the load listener, and the SDK
 * then calls adReceived or failedToReceiveAd. showAd displays it with this object as the reward,
 * display and click listener. The incentivizedInterstitial field is the state these steps share;
 * disposeAd clears it, so isAdCached stays false until the next requestAd. A verified reward is
 * passed on as completion, and the other reward outcomes are ignored.
 */
package com.velvovik.adapters.applovin;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinSdk;
import com.velvovik.mediation.MediationAgent;

import java.util.Map;

public final class AppLovinIncentivizedAdapter extends MediationAgent implements AppLovinAdLoadListener,
        AppLovinAdDisplayListener, AppLovinAdClickListener, AppLovinAdRewardListener {

    public final AppLovinSdk sdk;
    public AppLovinIncentivizedInterstitial incentivizedInterstitial;

    public AppLovinIncentivizedAdapter(String zoneId, AppLovinSdk sdk) {
        super(zoneId);
        this.sdk = sdk;
    }

    @Override
    public final boolean isAdCached() {
        // Needs both the base agent's cached state and a created interstitial; after disposeAd the
        // field is null, so this returns false.
        return super.isAdCached() && incentivizedInterstitial != null;
    }

    @Override
    public final void requestAd() {
        // An empty zone id creates the interstitial without a zone; any other id uses the
        // zone-specific factory.
        if (getPlacementId().length() == 0) {
            incentivizedInterstitial = AppLovinIncentivizedInterstitial.create(sdk);
        } else {
            incentivizedInterstitial = AppLovinIncentivizedInterstitial.create(getPlacementId(), sdk);
        }
        // preload reports back through adReceived or failedToReceiveAd on this object.
        incentivizedInterstitial.preload(this);
    }

    @Override
    public final void showAd(@NonNull Activity activity) {
        // Copied to a local so that the null check, the readiness check and the show call all use
        // the same instance even if disposeAd clears the field in between.
        AppLovinIncentivizedInterstitial incentivizedInterstitial = this.incentivizedInterstitial;
        if (incentivizedInterstitial != null && incentivizedInterstitial.isAdReadyToDisplay()) {
            // Arguments in order: this as the reward listener, null for the video playback
            // listener, then this as the display listener and as the click listener.
            incentivizedInterstitial.show(activity, this, null, this, this);
        } else {
            onAdNotReadyToShow();
        }
    }

    @Override
    public final void disposeAd() {
        super.disposeAd();
        incentivizedInterstitial = null;
    }

    @Override
    public void userRewardVerified(AppLovinAd appLovinAd, Map map) {
        // Only a verified reward counts as completion; rejected, over-quota and failed-validation
        // results go to the empty handlers below and report nothing.
        onAdCompleted();
    }

    @Override
    public final void userRewardRejected(AppLovinAd ad, Map map) {

    }

    @Override
    public final void userOverQuota(AppLovinAd ad, Map map) {

    }

    @Override
    public final void validationRequestFailed(AppLovinAd ad, int code) {

    }

    @Override
    public void adDisplayed(AppLovinAd appLovinAd) {
        onAdShown();
    }

    @Override
    public void adHidden(AppLovinAd appLovinAd) {
        onAdClosed();
    }

//--------------- Load Listener ---------------------------------//

    @Override
    public void adReceived(AppLovinAd appLovinAd) {
        onAdLoaded();
    }

    @Override
    public final void failedToReceiveAd(int code) {
        // Load failures go to AdErrorHandler with the SDK's error code.
        AdErrorHandler.handleLoadError(this, code);
    }
}
