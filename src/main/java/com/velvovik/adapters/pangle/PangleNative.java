/*
 * Loads Pangle native ads and exposes their media view through the BannerAdAgent view slot.
 * requestAd starts the load. On a valid load, a task is posted through AdTaskRunner; it reads the
 * ad held in the field (filled from outside through setAd), stores that ad's media view and then
 * signals the base class. getView returns the stored view, and disposeAd clears both view and ad.
 */
package com.velvovik.adapters.pangle;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.velvovik.mediation.BannerAdAgent;
import com.velvovik.sdk.base.AdTaskRunner;

import helpers.DebugFlags;

public final class PangleNative extends BannerAdAgent implements PAGNativeAdLoadListener, PAGNativeAdInteractionListener, PangleAdHolder {

    public static final int DEFAULT_VALUE = 0;

    public View view;
    public PangleAd ad;

    public PangleNative(String adUnitId) {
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
    public View getView() {
        return view;
    }

    @Override
    public void requestAd() {
        PAGNativeAd.loadAd(getPlacementId(), new PAGNativeRequest(), this);
    }

    @Override
    public void disposeAd() {
        super.disposeAd();
        // Both references are cleared, so getView returns null after disposal.
        view = null;
        ad = null;
    }

    @Override
    public void onAdLoaded(PAGNativeAd ad) {
        if (DebugFlags.isLoadedAdValid(this, ad)) {
            // The task reads this.ad, not the callback argument, so it uses whatever ad the field
            // holds when it runs. If none is held, view becomes null but onAdLoaded still fires.
            AdTaskRunner.post(10, () -> {
                PangleAd loadedAd = this.ad;
                PAGNativeAd nativeAd = loadedAd instanceof PAGNativeAd ? (PAGNativeAd) loadedAd : null;
                PAGNativeAdData nativeAdData = nativeAd != null ? nativeAd.getNativeAdData() : null;
                view = nativeAdData != null ? nativeAdData.getMediaView() : null;
                onAdLoaded();
            });
        }
    }

    @Override
    public void onError(int code, String message) {
        DebugFlags.reportError(this, code, message);
    }

    @Override
    public void onAdShowed() {

    }

    @Override
    public void onAdDismissed() {

    }
}
