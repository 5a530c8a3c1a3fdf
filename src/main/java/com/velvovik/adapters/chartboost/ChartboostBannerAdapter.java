/*
 * Drives a Chartboost banner view for the mediation banner agent. requestAd builds a Banner for
 * the placement in a size chosen from the size id and marks a show as requested. If the banner is
 * already cached it reports the load at once; otherwise it starts caching, and the result comes
 * back through the Banner callback methods. The first resume after a request shows the banner, and
 * impressionComplete then clears its cache. disposeAd hands the banner to main-thread destruction,
 * where it is detached. The showRequested and showing flags carry this request, show and clear
 * order from one call to the next.
 */
package com.velvovik.adapters.chartboost;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.events.CacheError;
import com.chartboost.sdk.events.CacheEvent;
import com.chartboost.sdk.events.ClickError;
import com.chartboost.sdk.events.ClickEvent;
import com.chartboost.sdk.events.ImpressionEvent;
import com.chartboost.sdk.events.ShowError;
import com.chartboost.sdk.events.ShowEvent;
import com.velvovik.mediation.BannerAdAgent;
import com.yandex.mobile.ads.nativeads.NativeAdException;

public final class ChartboostBannerAdapter extends BannerAdAgent implements BannerCallback {

    public final Mediation mediation;
    public Banner banner;
    public boolean showing;
    public boolean showRequested;

    public ChartboostBannerAdapter(@NonNull String location, Mediation mediation) {
        super(location);
        this.mediation = mediation;
    }

    @Override
    public final View getView() {
        return banner;
    }

    @Override
    public final void requestAd() {
        // Set before the banner exists so that the next resume shows whatever banner this request
        // produces.
        showRequested = true;
        Context context = getContext().getApplicationContext();
        Banner.BannerSize banerSize;
        // Size id 1 maps to leaderboard, 2 to medium, and any other value, including 0, to
        // standard.
        switch (getSizeId()) {
            case 1:
                banerSize = Banner.BannerSize.LEADERBOARD;
                break;
            case 2:
                banerSize = Banner.BannerSize.MEDIUM;
                break;
            default:
                banerSize = Banner.BannerSize.STANDARD;
                break;
        }

        Banner newBanner = new Banner(context, getPlacementId(), banerSize, this, mediation);
        // If the SDK already holds a cached ad for this banner, the load is reported at once;
        // otherwise cache() starts a load whose result arrives through onAdLoaded(CacheEvent,
        // CacheError).
        if (newBanner.isCached()) {
            banner = newBanner;
            onAdLoaded();
        } else {
            newBanner.cache();
            banner = newBanner;
        }
    }

    @Override
    public final void resume() throws NativeAdException {
        super.resume();
        // Shows once per request. The flag is cleared here, so a later resume without a new
        // requestAd does not show again, and showing tells impressionComplete to clear the cache.
        if (showRequested) {
            showRequested = false;
            showing = true;
            if (banner != null) {
                banner.show();
            }
        }
    }

    @Override
    public final void impressionComplete() {
        // Guarded by showing so the cache is cleared at most once per show; disposeAd also calls
        // this, and then it does nothing if no show took place.
        if (showing) {
            showing = false;

            Banner banner = this.banner;
            if (banner != null) {
                banner.clearCache();
            }
        }
    }

    @Override
    public final void disposeAd() {
        super.disposeAd();
        // Destruction is handed to the main-thread path before the field is nulled, because
        // onDestroyMainThread receives the banner as its argument.
        destroyMainThread(banner);
        impressionComplete();
        banner = null;
    }

    @Override
    public final void onDestroyMainThread(@NonNull Object banner) {
        super.onDestroyMainThread(banner);
        // Only Banner instances are detached; any other object passed here gets only the base
        // agent's handling.
        if (banner instanceof Banner) {
            ((Banner) banner).detach();
        }
    }

//----------------- Banner Callback -----------------------------//

    @Override
    public final void onAdClicked(@NonNull ClickEvent clickEvent, @Nullable ClickError clickError) {
        if (clickError == null) {
            onAdClicked();
        } else {
            warning("Ad Click failed: " + clickError.getCode().name());
        }
    }

    @Override
    public final void onAdLoaded(@NonNull CacheEvent cacheEvent, @Nullable CacheError cacheError) {
        // The creative id is recorded first; reportCacheError then receives a null error when
        // caching succeeded.
        setCreativeIdentifier(cacheEvent.getAdID());
        ChartboostCacheErrorsKt.reportCacheError(this, cacheError);
    }

    @Override
    public final void onAdRequestedToShow(@NonNull ShowEvent showEvent) {
    }

    @Override
    public final void onAdShown(@NonNull ShowEvent showEvent, @Nullable ShowError showError) {
        // A show error is only logged as a warning and is not reported to the agent as a show
        // failure, unlike in the fullscreen adapter.
        if (showError != null) {
            warning("Show failed: " + showError.getCode().name());
        }
    }

    @Override
    public final void onImpressionRecorded(@NonNull ImpressionEvent event) {
        setCreativeIdentifier(event.getAdID());
    }
}
