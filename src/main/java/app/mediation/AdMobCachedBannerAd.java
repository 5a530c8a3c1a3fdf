/*
 * Wraps an AdMob AdView as a cached banner that reports through a shared AdDisplay. AdViewCreator
 * builds the view lazily on the first getAdView call, so the constructor does no view work. show
 * wraps that view in an AdMobBannerWrapper and pushes it as a DisplayResult on the display stream.
 * Click and billable impression callbacks also feed the same AdDisplay, while close and plain
 * impression only log. A show error destroys the view.
 */
package app.mediation;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;
import com.fyber.fairbid.ads.banner.internal.InternalBannerOptions;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Logger;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdView;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.concurrent.ExecutorService;

public final class AdMobCachedBannerAd extends CachedAdEvents {
    public final Activity activity;
    public final InternalBannerOptions options;
    public final DensityHelper screenUtils;
    public final ExecutorService uiExecutor;
    public final AdDisplay adDisplay;
    /**
     * Kotlin lazy is synchronized by default, so the view is built at most once even if several
     * threads call getAdView.
     */
    public final Lazy<AdView> adView;

    public AdMobCachedBannerAd(String networkInstanceId,
                               Activity activity,
                               InternalBannerOptions options,
                               DensityHelper screenUtils,
                               ExecutorService uiExecutor,
                               AdDisplay adDisplay) {
        // options is the only constructor argument without a null check, so a null value is
        // accepted and stored.
        Intrinsics.checkNotNullParameter(networkInstanceId, "networkInstanceId");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(screenUtils, "screenUtils");
        Intrinsics.checkNotNullParameter(uiExecutor, "uiExecutor");
        Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");
        this.activity = activity;
        this.options = options;
        this.screenUtils = screenUtils;
        this.uiExecutor = uiExecutor;
        this.adDisplay = adDisplay;
        this.adView = LazyKt.lazy(new AdViewCreator(this, networkInstanceId));
    }

    @Override
    public void onClick() {
        Logger.debug("AdMobCachedBannerAd - onClick() triggered");
        this.adDisplay.clickEventStream.sendEvent(Boolean.TRUE);
    }

    @Override
    public void onShowError(AdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Logger.debug("AdMobCachedBannerAd - onShowError() triggered - "
                + error.getCode() + " - " + error.getMessage() + ".");
        // This goes through the lazy holder, so if show never ran, the view is created here just
        // before destroy is called.
        getAdView().destroy();
    }

    @Override
    public void onClose() {
        Logger.debug("AdMobCachedBannerAd - onClose() triggered");
    }

    @Override
    public void onImpression() {
        Logger.debug("AdMobCachedBannerAd - onImpression() triggered");
    }

    @Override
    public AdDisplay show() {
        Logger.debug("AdMobCachedBannerAd - onShow() called");
        // The first show triggers view creation through the lazy holder. Later calls reuse the
        // same AdView and emit a new wrapper around it each time.
        DisplayResult displayResult = new DisplayResult(new AdMobBannerWrapper(getAdView()));
        this.adDisplay.displayEventStream.sendEvent(displayResult);
        return this.adDisplay;
    }

    @Override
    public void onBillableImpression() {
        // Billable impressions set this flag, while onImpression only logs.
        this.adDisplay.billableImpressionListener.set(Boolean.TRUE);
    }

    public final AdView getAdView() {
        return (AdView) this.adView.getValue();
    }

    @Override
    public boolean isAvailable() {
        // Always reports available; readiness is never checked here, since the view is only
        // created when first asked for.
        return true;
    }
}
