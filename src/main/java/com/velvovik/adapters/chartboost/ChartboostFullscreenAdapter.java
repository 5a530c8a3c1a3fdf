/*
 * Shared base for Chartboost fullscreen ads. Subclasses supply the concrete ad through createAd,
 * and this class runs loading, showing and disposal and maps Chartboost's DismissibleAdCallback
 * events to the mediation agent's events. requestAd keeps the new ad in the ad field whether or
 * not it is already cached, and showAd requires that ad to still report cached. A recorded
 * impression counts as the ad being shown, and a dismiss counts as closed.
 */
package com.velvovik.adapters.chartboost;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.DismissibleAdCallback;
import com.chartboost.sdk.events.CacheError;
import com.chartboost.sdk.events.CacheEvent;
import com.chartboost.sdk.events.ClickError;
import com.chartboost.sdk.events.ClickEvent;
import com.chartboost.sdk.events.DismissEvent;
import com.chartboost.sdk.events.ImpressionEvent;
import com.chartboost.sdk.events.ShowError;
import com.chartboost.sdk.events.ShowEvent;
import com.velvovik.mediation.MediationAgent;

public abstract class ChartboostFullscreenAdapter extends MediationAgent implements DismissibleAdCallback {

    public Ad ad;

    public ChartboostFullscreenAdapter(@NonNull String location) {
        super(location);
    }

    /**
     * Called once for each requestAd; each call must return a new ad that uses this adapter as its
     * callback.
     */
    public abstract Ad createAd();

    @Override
    public final boolean isAdCached() {
        return super.isAdCached() && ad != null;
    }

    @Override
    public final void requestAd() {
        Ad ad = createAd();
        if (ad.isCached()) {
            this.ad = ad;
            onAdLoaded();
        } else {
            // The result arrives later through onAdLoaded.
            ad.cache();
            this.ad = ad;
        }
    }

    @Override
    public final void showAd(@NonNull Activity activity) {
        Ad ad = this.ad;
        // The cached state is checked again at show time, so an ad whose cache was cleared or
        // never filled reports not ready instead of being shown.
        if (ad != null && ad.isCached()) {
            ad.show();
            return;
        }
        onAdNotReadyToShow();
    }

    @Override
    public final void disposeAd() {
        super.disposeAd();
        Ad ad = this.ad;
        if (ad != null) {
            // Clears the SDK cache for this ad before the reference is dropped.
            ad.clearCache();
        }
        this.ad = null;
    }

    @Override
    public final void onAdLoaded(@NonNull CacheEvent cacheEvent, @Nullable CacheError cacheError) {
        // Success and failure both go through reportCacheError; on success the error is null.
        ChartboostCacheErrorsKt.reportCacheError(this, cacheError);
    }

    @Override
    public final void onAdRequestedToShow(@NonNull ShowEvent showEvent) {

    }

    @Override
    public final void onAdShown(@NonNull ShowEvent showEvent, @Nullable ShowError showError) {
        // A show error is reported as a show failure, with the error code name and the exception
        // text as the message.
        if (showError != null) showFailed(showError.getCode().name() + " "
                + showError.getException());
    }

    @Override
    public final void onImpressionRecorded(@NonNull ImpressionEvent event) {
        // onAdShown is driven by the impression and not by onAdShown(ShowEvent, ShowError), so a
        // show that fails before an impression never reports shown.
        setCreativeIdentifier(event.getAdID());
        onAdShown();
    }

    @Override
    public final void onAdClicked(@NonNull ClickEvent clickEvent, @Nullable ClickError clickError) {
        if (clickError == null) {
            onAdClicked();
        } else {
            warning("Ad click failed: " + clickError.getCode().name());
        }
    }

    @Override
    public final void onAdDismiss(@NonNull DismissEvent event) {
        onAdClosed();
    }
}
