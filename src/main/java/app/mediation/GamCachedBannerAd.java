/*
 * Presents a lazily built Google Mobile Ads AdView as a cached banner and turns its callbacks into
 * AdDisplay signals. show wraps the view, pushes a display result onto the display stream and
 * returns the AdDisplay given at construction. A click goes to the click stream, a billable
 * impression completes the billable listener, and a show error destroys the view. Close and
 * impression only log.
 */
package app.mediation;

import android.app.Activity;

import com.fyber.fairbid.ads.banner.internal.InternalBannerOptions;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Logger;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdView;

import java.util.concurrent.ExecutorService;

public final class GamCachedBannerAd extends CachedAdEvents {

    public final Activity activity;
    public final InternalBannerOptions options;
    public final DensityHelper screenUtils;
    public final ExecutorService uiExecutor;
    public final AdDisplay adDisplay;

    /**
     * BannerAdViewFactory creates the AdView on the first getValue, so the constructor does no
     * view work. Both show and onShowError trigger that creation.
     */
    public final kotlin.Lazy bannerView;

    /**
     * Each parameter except internalBannerOptions is checked and throws NullPointerException when
     * null.
     */
    public GamCachedBannerAd(String networkInstanceId, Activity activity, InternalBannerOptions internalBannerOptions, DensityHelper screenUtils, ExecutorService uiExecutor, AdDisplay adDisplay) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkInstanceId, "networkInstanceId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screenUtils, "screenUtils");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiExecutor, "uiExecutor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");

        this.activity = activity;
        this.options = internalBannerOptions;
        this.screenUtils = screenUtils;
        this.uiExecutor = uiExecutor;
        this.adDisplay = adDisplay;

        this.bannerView = kotlin.LazyKt.lazy(new BannerAdViewFactory(this, networkInstanceId));

    }

    @Override
    public void onClick() {

        Logger.debug("GAMCachedBannerAd - onClick() triggered");

        adDisplay.clickEventStream.sendEvent(Boolean.TRUE);

    }

    @Override
    public void onShowError(AdError adError) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adError, "error");

        Logger.debug("GAMCachedBannerAd - onShowError() triggered - " + adError.getCode() + " - " + adError.getMessage() + ".");

        ((AdView) bannerView.getValue()).destroy();

    }

    @Override
    public void onClose() {

        Logger.debug("GAMCachedBannerAd - onClose() triggered");

    }

    @Override
    public void onImpression() {

        Logger.debug("GAMCachedBannerAd - onImpression() triggered");

    }

    @Override
    public AdDisplay show() {

        Logger.debug("GAMCachedBannerAd - onShow() called");

        // Creates the view on first use and wraps it as the banner payload of a successful display
        // result.
        AdViewBannerWrapper adViewBannerWrapper = new AdViewBannerWrapper((AdView) bannerView.getValue());

        DisplayResult displayResult = new DisplayResult(adViewBannerWrapper);
        AdDisplay adDisplay = this.adDisplay;
        adDisplay.displayEventStream.sendEvent(displayResult);
        return adDisplay;

    }

    /**
     * Always reports true; this banner keeps no availability state.
     */
    @Override
    public boolean isAvailable() {

        return true;

    }

    @Override
    public void onBillableImpression() {

        // Completes the billable listener future with TRUE instead of sending a stream event like
        // onClick.
        adDisplay.billableImpressionListener.set(Boolean.TRUE);

    }
}
