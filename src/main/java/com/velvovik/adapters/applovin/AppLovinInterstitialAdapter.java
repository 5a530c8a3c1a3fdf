/*
 * Loads an AppLovin interstitial through the SDK's ad service and shows it in a dialog. requestAd
 * asks for the next ad with this object as the load listener. adReceived stores the ad in loadedAd
 * before reporting the load, and showAd renders that stored ad, with this object receiving display
 * and click events. disposeAd drops the stored ad, so isAdCached then returns false.
 */
package com.velvovik.adapters.applovin;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.velvovik.mediation.MediationAgent;

public final class AppLovinInterstitialAdapter extends MediationAgent
        implements AppLovinAdLoadListener, AppLovinAdDisplayListener, AppLovinAdClickListener {

    public final AppLovinSdk sdk;
    public AppLovinAd loadedAd;

    public AppLovinInterstitialAdapter(String zoneId, AppLovinSdk sdk) {
        super(zoneId);
        this.sdk = sdk;
    }

    @Override
    public final boolean isAdCached() {
        return super.isAdCached() && loadedAd != null;
    }

    @Override
    public final void requestAd() {
        // An empty zone id requests the next ad by interstitial size; any other id requests it by
        // zone.
        if (getPlacementId().length() == 0) {
            sdk.getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, this);
        } else {
            sdk.getAdService().loadNextAdForZoneId(getPlacementId(), this);
        }
    }

    @Override
    public final void showAd(@NonNull Activity activity) {
        AppLovinAd ad = loadedAd;
        if (ad == null) {
            onAdNotReadyToShow();
        } else {
            // A new dialog is created for each show and bound to the activity passed in.
            AppLovinInterstitialAdDialog dialog = AppLovinInterstitialAd.create(sdk, activity);
            dialog.setAdClickListener(this);
            dialog.setAdDisplayListener(this);
            dialog.showAndRender(ad);
        }
    }

    @Override
    public final void disposeAd() {
        super.disposeAd();
        loadedAd = null;
    }

    @Override
    public final void adReceived(AppLovinAd ad) {
        // Stored before onAdLoaded so that isAdCached and showAd already see the ad when the base
        // agent reacts to the load.
        loadedAd = ad;
        onAdLoaded();
    }

    @Override
    public final void failedToReceiveAd(int code) {
        AdErrorHandler.handleLoadError(this, code);
    }
}
