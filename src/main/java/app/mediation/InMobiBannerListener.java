/*
 * Translates InMobi banner callbacks into the cached banner ad's fetch future and display streams.
 * A successful load completes the future with the cached ad itself, while a load or fetch failure
 * first destroys the native banner and empties its frame, then completes the future with a failure
 * mapped from the request status. A click sends TRUE on the click stream, an impression sets the
 * billable-impression future to TRUE, and a display only logs. Every callback first rejects null
 * arguments through the Kotlin null checks.
 */
package app.mediation;

import android.view.ViewGroup;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class InMobiBannerListener extends BannerAdEventListener {
    public final InMobiCachedBannerAd cachedBannerAd;
    public final SettableFuture fetchResult;

    /**
     * Both arguments must be non-null; the cached ad supplies the display streams and the banner
     * to clean up, and the future receives the fetch outcome.
     */
    public InMobiBannerListener(InMobiCachedBannerAd bannerAd, SettableFuture<DisplayableFetchResult> fetchResult) {
        Intrinsics.checkNotNullParameter(bannerAd, "bannerAd");
        Intrinsics.checkNotNullParameter(fetchResult, "fetchResult");
        this.cachedBannerAd = bannerAd;
        this.fetchResult = fetchResult;
    }

    @Override
    public final void onAdClicked(InMobiBanner inMobiBanner, Map<Object, Object> map) {
        Intrinsics.checkNotNullParameter((InMobiBanner) inMobiBanner, "inMobiBanner");
        Intrinsics.checkNotNullParameter(map, "map");

        Logger.debug("InMobiBannerAdListener - onAdClicked() triggered");
        Logger.debug("InMobiCachedBannerAd - onClick() triggered");
        // Each click callback sends one event, so repeated clicks produce repeated events.
        this.cachedBannerAd.adDisplay.clickEventStream.sendEvent(Boolean.TRUE);
    }

    @Override
    public final void onAdDisplayed(InMobiBanner inMobiBanner) {
        Intrinsics.checkNotNullParameter(inMobiBanner, "inMobiBanner");

        Logger.debug("InMobiBannerAdListener - onAdDisplayed() triggered");
    }

    @Override
    public final void onAdFetchFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
        Intrinsics.checkNotNullParameter(inMobiBanner, "inMobiBanner");
        Intrinsics.checkNotNullParameter(inMobiAdRequestStatus, "inMobiAdRequestStatus");

        Logger.debug("InMobiBannerAdListener - onAdFetchFailed() triggered (this should never happen ™)");
        InMobiCachedBannerAd inMobiCachedBannerAd = this.cachedBannerAd;
        Logger.debug("InMobiCachedBannerAd - onFetchError() triggered - " + inMobiAdRequestStatus.getStatusCode() + " - " + inMobiAdRequestStatus.getMessage() + ".");
        // Cleanup runs only when a banner exists; if bannerFrame was never set, the
        // uninitialized-property exception is thrown after destroy, and the future is then not
        // completed.
        InMobiBanner inMobiBanner2 = inMobiCachedBannerAd.banner;
        if (inMobiBanner2 != null) {
            inMobiBanner2.destroy();
            ViewGroup viewGroup = inMobiCachedBannerAd.bannerFrame;
            if (viewGroup != null) {
                viewGroup.removeAllViews();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bannerFrame");
                throw null;
            }
        }
        // The status is mapped into a fetch failure so waiters on the future get a failure result
        // rather than an exception.
        this.fetchResult.set(new DisplayableFetchResult(FetchResultMapper.toFetchFailure(inMobiAdRequestStatus)));
    }

    @Override
    public final void onAdImpression(InMobiBanner inMobiBanner) {
        Intrinsics.checkNotNullParameter((InMobiBanner) inMobiBanner, "inMobiBanner");

        // The impression is reported by setting the billable-impression future, not by sending a
        // stream event like clicks.
        this.cachedBannerAd.adDisplay.billableImpressionListener.set(Boolean.TRUE);
    }

    @Override
    public final void onAdLoadFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
        Intrinsics.checkNotNullParameter((InMobiBanner) inMobiBanner, "inMobiBanner");
        Intrinsics.checkNotNullParameter((InMobiAdRequestStatus)inMobiAdRequestStatus, "inMobiAdRequestStatus");

        Logger.debug("InMobiBannerAdListener - onAdLoadFailed() triggered");
        InMobiCachedBannerAd inMobiCachedBannerAd = this.cachedBannerAd;
        Logger.debug("InMobiCachedBannerAd - onFetchError() triggered - " + inMobiAdRequestStatus.getStatusCode() + " - " + inMobiAdRequestStatus.getMessage() + ".");
        // Same cleanup as onAdFetchFailed: destroy the banner, empty its frame, and throw if the
        // frame was never set.
        InMobiBanner inMobiBanner2 = inMobiCachedBannerAd.banner;
        if (inMobiBanner2 != null) {
            inMobiBanner2.destroy();
            ViewGroup viewGroup = inMobiCachedBannerAd.bannerFrame;
            if (viewGroup != null) {
                viewGroup.removeAllViews();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bannerFrame");
                throw null;
            }
        }
        // The future is completed with the failure mapped from the load status, as in
        // onAdFetchFailed.
        this.fetchResult.set(new DisplayableFetchResult(FetchResultMapper.toFetchFailure(inMobiAdRequestStatus)));
    }

    @Override
    public final void onAdLoadSucceeded(InMobiBanner inMobiBanner, AdMetaInfo adMetaInfo) {
        Intrinsics.checkNotNullParameter((InMobiBanner) inMobiBanner, "inMobiBanner");
        Intrinsics.checkNotNullParameter(adMetaInfo, "adMetaInfo");

        Logger.debug("InMobiBannerAdListener - onAdLoadSucceeded() - do nothing");
        Logger.debug("InMobiCachedBannerAd - onLoad() triggered");
        // The future receives the cached ad wrapper, not the InMobiBanner passed in.
        this.fetchResult.set(new DisplayableFetchResult(this.cachedBannerAd));
    }
}
