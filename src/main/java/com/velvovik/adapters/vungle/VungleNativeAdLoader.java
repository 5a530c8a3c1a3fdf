/*
 * Loads a Vungle native ad from bid markup and exposes it through the banner agent interface.
 * requestAd starts the load with this object as listener. On success, a VungleNativeAd renderer
 * and its view are built in a posted task, and getView returns that view. Load and play errors
 * both go to VungleErrorMapper. Disposal hands the renderer to destroyMainThread, and the
 * onDestroyMainThread callback below destroys its content.
 */
package com.velvovik.adapters.vungle;

import android.view.View;

import androidx.annotation.NonNull;

import com.velvovik.mediation.BannerAdAgent;
import com.velvovik.sdk.base.AdTaskRunner;
import com.vungle.warren.AdConfig;
import com.vungle.warren.NativeAd;
import com.vungle.warren.NativeAdListener;
import com.vungle.warren.error.VungleException;

public final class VungleNativeAdLoader extends BannerAdAgent implements NativeAdListener {

    public static final int NO_ERROR = 0;

    public final String adMarkup;
    public View adView;
    public VungleNativeAd adRenderer;

    public VungleNativeAdLoader(@NonNull String placement, String adMarkup) {
        super(placement);
        this.adMarkup = adMarkup;
    }

    @Override
    public View getView() {
        // Null until the posted load task has built the view, and null again after disposeAd.
        return adView;
    }

    @Override
    public void requestAd() {
        NativeAd nativeAd = new NativeAd(getContext(), getPlacementId());
        nativeAd.loadAd(new AdConfig(), adMarkup, this);
    }

    @Override
    public void disposeAd() {
        super.disposeAd();

        destroyMainThread(adRenderer);
        adRenderer = null;
        adView = null;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        if (nativeAd == null) {
            // A success callback that carries no ad is treated as a load failure.
            onAdFailedToLoad(3);
        } else {
            // The renderer and its view are built and the load reported inside a task posted to
            // the AdTaskRunner handler, not inside the SDK callback.
            AdTaskRunner.post(10, () -> {
                adRenderer = new VungleNativeAd(nativeAd);
                adView = adRenderer.createNativeView(this, getSize());
            });
        }
    }

    @Override
    public void onAdLoadError(String placementReferenceId, final VungleException exception) {
        VungleErrorMapper.reportLoadError(this, exception);
    }

    @Override
    public void onAdLeftApplication(String placementReferenceId) {
        // Not used
    }

    @Override
    public void onAdPlayError(String placementReferenceId, VungleException exception) {
        VungleErrorMapper.reportLoadError(this, exception);
    }

    @Override
    public void onDestroyMainThread(@NonNull Object data) {
        // Only VungleNativeAd data has its content destroyed; any other object reaches only the
        // base handler.
        super.onDestroyMainThread(data);

        if (data instanceof VungleNativeAd) {
            ((VungleNativeAd) data).destroyContent();
        }
    }
}
