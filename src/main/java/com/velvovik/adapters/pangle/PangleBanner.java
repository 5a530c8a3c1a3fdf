/*
 * Adapts Pangle banner ads to the mediation BannerAdAgent. requestAd picks a banner size from
 * getSizeId and starts a load with this object as load listener; onAdLoaded attaches it as
 * interaction listener and signals the base class. The load callback does not store the ad; the
 * field is filled from outside through setAd or directly, and getView reads the banner view from
 * it. disposeAd hands the held ad to destroyMainThread, whose onDestroyMainThread override
 * destroys it when it is a banner.
 */
package com.velvovik.adapters.pangle;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.velvovik.mediation.BannerAdAgent;

import helpers.DebugFlags;

public final class PangleBanner extends BannerAdAgent
        implements PAGBannerAdLoadListener, PAGBannerAdInteractionListener, PangleAdHolder {

    public PangleAd ad;

    public PangleBanner(String adUnitId) {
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
    public void requestAd() {
        PAGBannerSize adSize;
        // Size id 1 maps to 728x90 and 2 maps to 300x250. Any other value, such as 0 or 7, falls
        // back to 320x50.
        switch (getSizeId()) {
            case 1:
                adSize = PAGBannerSize.BANNER_W_728_H_90;
                break;
            case 2:
                adSize = PAGBannerSize.BANNER_W_300_H_250;
                break;
            default:
                adSize = PAGBannerSize.BANNER_W_320_H_50;
        }
        PAGBannerRequest request = new PAGBannerRequest(adSize);
        PAGBannerAd.loadAd(getPlacementId(), request, this);
    }

    @Override
    public void disposeAd() {
        super.disposeAd();
        // The ad is captured before the field is cleared so that destroyMainThread still receives
        // it.
        PangleAd ad = this.ad;
        destroyMainThread(ad);
        this.ad = null;
    }

    @Override
    public void onDestroyMainThread(Object ad) {
        super.onDestroyMainThread(ad);
        // Anything that is not a banner, including null, is passed over without a destroy call.
        if (ad instanceof PAGBannerAd) {
            ((PAGBannerAd) ad).destroy();
        }
    }

    @Override
    public void onAdLoaded(PAGBannerAd ad) {
        // Only ads accepted by DebugFlags.isLoadedAdValid reach the base onAdLoaded. The listener
        // is attached so that show and dismiss callbacks arrive at the empty handlers below.
        if (DebugFlags.isLoadedAdValid(this, ad)) {
            if (ad != null) {
                ad.setAdInteractionListener(this);
            }
            onAdLoaded();
        }
    }

    @Override
    public void onError(int code, String message) {
        DebugFlags.reportError(this, code, message);
    }

    @Override
    public View getView() {
        PangleAd ad = this.ad;
        // Returns null when no ad is held or the held ad is not a banner.
        PAGBannerAd baner = ad instanceof PAGBannerAd ? (PAGBannerAd) ad : null;
        return baner != null ? baner.getBannerView() : null;
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAdDismissed() {
    }
}
