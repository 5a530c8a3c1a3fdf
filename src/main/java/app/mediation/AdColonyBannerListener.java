/*
 * Bridges AdColony banner view callbacks to one cached banner ad and the fetch that waits on it. A
 * fill stores the received view on the cached ad and completes the future with a displayable
 * result wrapping that ad. A no-fill completes the same future with a NO_FILL failure. Clicks are
 * pushed onto the cached ad's click event stream. Whichever request callback arrives first decides
 * what the waiting fetch sees.
 */
package app.mediation;

import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.adcolony.sdk.AdColonyZone;
import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.fyber.fairbid.sdk.ads.PMNAd;

public final class AdColonyBannerListener extends AdColonyAdViewListener {
    public final SettableFuture fetchResultFuture;
    public final AdColonyCachedBannerAd cachedBannerAd;

    public AdColonyBannerListener(SettableFuture<DisplayableFetchResult> fetchResult, AdColonyCachedBannerAd adColonyCachedBannerAd) {
        super();
        this.fetchResultFuture = fetchResult;
        this.cachedBannerAd = adColonyCachedBannerAd;
    }

    @Override
    public final void onClicked(AdColonyAdView ad) {
        AdColonyCachedBannerAd ad1 = this.cachedBannerAd;
        Logger.debug("AdColonyCachedBannerAd - onClick() triggered");
        ad1.adDisplay.clickEventStream.sendEvent(Boolean.TRUE);
    }

    @Override
    public final void onRequestFilled(AdColonyAdView adColonyAdView) {
        AdColonyCachedBannerAd cachedAd = this.cachedBannerAd;
        // The view is stored before the future is set, so code woken by the future already finds
        // it on the cached ad.
        cachedAd.adView = adColonyAdView;
        StringBuilder zoneIdLog = new StringBuilder("AdColonyCachedBannerAd: onRequestFilled called for zone id = ").append(cachedAd.zoneId);
        PMNAd pmnAd = cachedAd.pmnAd;
        String pmnLog = null;
        if (pmnAd != null) {
            pmnLog = " and PMN = " + pmnAd;
        }
        Logger.debug(zoneIdLog.append(pmnLog).toString());
        // Success carries the cached ad itself, which now holds the filled view.
        fetchResultFuture.set(new DisplayableFetchResult(cachedAd));
    }

    @Override
    public final void onRequestNotFilled(AdColonyZone zone) {
        StringBuilder zoneIdLog = new StringBuilder("AdColonyCachedBannerAd: onNoFill called for zone id = ");
        zoneIdLog.append(this.cachedBannerAd.zoneId);
        PMNAd pmnAd = this.cachedBannerAd.pmnAd;
        String pmnLog = null;
        if (pmnAd != null) {
            pmnLog = " and PMN = " + pmnAd;
        }
        Logger.debug(zoneIdLog.append(pmnLog).toString());
        // The failure result carries no ad, only the NO_FILL reason and a message.
        DisplayableFetchResult result = new DisplayableFetchResult(new FetchFailure(RequestFailure.NO_FILL, "No fill for the zone"));
        fetchResultFuture.set(result);
    }
}
