/*
 * Unity banner listener that turns load callbacks into the fetch future's result and turns clicks
 * into click events on the cached ad. A load sets the future to a result holding the cached ad. A
 * failure maps the banner error code to a RequestFailure and sets the future to a FetchFailure
 * carrying the error message. A click sends TRUE on the ad's click stream, and leaving the
 * application is only logged.
 */
package app.mediation;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.unity3d.services.banners.BannerErrorCode;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import kotlin.jvm.internal.Intrinsics;

public final class UnityBannerListener extends BannerView.Listener {
    public final UnityBannerCachedAd cachedAd;
    public final SettableFuture fetchResult;

    public UnityBannerListener(SettableFuture<DisplayableFetchResult> settableFuture, UnityBannerCachedAd unityBannerCachedAd) {
        Intrinsics.checkNotNullParameter(settableFuture, "fetchResult");
        Intrinsics.checkNotNullParameter(unityBannerCachedAd, "cachedAd");
        this.fetchResult = settableFuture;
        this.cachedAd = unityBannerCachedAd;
    }

    @Override // com.unity3d.services.banners.BannerView.Listener, com.unity3d.services.banners.BannerView.IListener
    public final void onBannerLeftApplication(BannerView bannerView) {
        // bannerView may be null here, in which case the log prints null for the placement.
        Logger.debug("UnityAdsBannerListener - onBannerLeftApplication -> " + (bannerView != null ? bannerView.getPlacementId() : null));
    }

    @Override // com.unity3d.services.banners.BannerView.Listener, com.unity3d.services.banners.BannerView.IListener
    public final void onBannerLoaded(BannerView bannerView) {
        Intrinsics.checkNotNullParameter(bannerView, "bannerAdView");
        // The future receives the cached ad rather than the BannerView, so whoever reads the fetch
        // result gets the object whose show() produces the display.
        this.fetchResult.set(new DisplayableFetchResult(this.cachedAd));
        Logger.debug("UnityAdsBannerCachedAd - onLoad() triggered");
    }

    @Override // com.unity3d.services.banners.BannerView.Listener, com.unity3d.services.banners.BannerView.IListener
    public final void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        RequestFailure requestFailure;
        Intrinsics.checkNotNullParameter(bannerView, "bannerAdView");
        Intrinsics.checkNotNullParameter(bannerErrorInfo, "errorInfo");
        BannerErrorCode bannerErrorCode = bannerErrorInfo.errorCode;
        // A null code becomes -1; otherwise ErrorCodeSwitchMap gives an int for the code's
        // ordinal. Values 1 and 2 give INTERNAL and 3 gives NO_FILL. Value 4, -1 or anything else
        // gives UNKNOWN.
        int i = bannerErrorCode == null ? -1 : ErrorCodeSwitchMap.$SwitchMap$com$unity3d$services$banners$BannerErrorCode[bannerErrorCode.ordinal()];
        if (i != 1 && i != 2) {
            if (i != 3) {
                if (i != 4) {
                    requestFailure = RequestFailure.UNKNOWN;
                } else {
                    requestFailure = RequestFailure.UNKNOWN;
                }
            } else {
                requestFailure = RequestFailure.NO_FILL;
            }
        } else {
            requestFailure = RequestFailure.INTERNAL;
        }
        // A failure still completes the same future, as a DisplayableFetchResult wrapping a
        // FetchFailure, so waiters receive a result instead of an exception.
        this.fetchResult.set(new DisplayableFetchResult(new FetchFailure(requestFailure, bannerErrorInfo.errorMessage)));
        String str = bannerErrorInfo.errorMessage;
        Intrinsics.checkNotNullExpressionValue(str, "errorInfo.errorMessage");
        Logger.debug("UnityAdsBannerCachedAd - onFetchError() triggered with message \"" + str + "\"");
    }

    @Override // com.unity3d.services.banners.BannerView.Listener, com.unity3d.services.banners.BannerView.IListener
    public final void onBannerClick(BannerView bannerView) {
        Intrinsics.checkNotNullParameter(bannerView, "bannerAdView");
        UnityBannerCachedAd unityBannerCachedAd = this.cachedAd;
        Logger.debug("UnityAdsBannerCachedAd - onClick() triggered");
        // Clicks go out through the cached ad's adDisplay, the same object its show() returns, so
        // that object's click stream observers see them.
        unityBannerCachedAd.adDisplay.clickEventStream.sendEvent(Boolean.TRUE);
    }
}
