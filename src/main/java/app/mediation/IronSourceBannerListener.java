/*
 * Bridges ironSource demand-only banner callbacks to the mediation layer. A load success or
 * failure completes the supplied future with a DisplayableFetchResult, which wraps either the
 * cached banner or a FetchFailure whose category is mapped from the ironSource error code. Clicks
 * are forwarded to the cached banner's AdDisplay, while the left-application and shown callbacks
 * are only logged.
 */
package app.mediation;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerListener;
import com.ironsource.mediationsdk.logger.IronSourceError;

public final class IronSourceBannerListener implements ISDemandOnlyBannerListener {
    public final CachedBannerAd cachedBannerAd;
    public final SettableFuture<DisplayableFetchResult> fetchResult;

    public IronSourceBannerListener(CachedBannerAd cachedBannerAd, SettableFuture<DisplayableFetchResult> fetchResult) {
        this.cachedBannerAd = cachedBannerAd;
        this.fetchResult = fetchResult;
    }

    @Override
    public void onBannerAdClicked(String instanceId) {
        Logger.debug("IronSourceBannerListener - onBannerAdClicked");
        Logger.debug("IronSourceCachedBannerAd - onClick() called");
        // The click is sent as a click event on the banner's own AdDisplay; the instance id
        // argument is not used.
        this.cachedBannerAd.adDisplay.clickEventStream.sendEvent(true);
    }

    @Override
    public void onBannerAdLeftApplication(String instanceId) {
        // Only logged; no event reaches the AdDisplay.
        Logger.debug("IronSourceBannerListener - onBannerAdLeftApplication");
    }

    @Override
    public void onBannerAdLoadFailed(String instanceId, IronSourceError ironSourceError) {
        RequestFailure requestFailure;
        Logger.debug("IronSourceBannerListener - onBannerAdLoadFailed");
        Logger.debug("IronSourceCachedBannerAd - onFetchError() called");
        FetchFailure.Companion companion = FetchFailure.Companion;
        int errorCode = ironSourceError.getErrorCode();
        // Codes 501, 502 and 505 map to CONFIGURATION_ERROR, 520 maps to NETWORK_ERROR, and 524,
        // 526 and 527 also map to CONFIGURATION_ERROR. The switch then maps 508 to BAD_CREDENTIALS
        // and 509 to NO_FILL, while 510 and every other code end as UNKNOWN. For example, 509
        // gives NO_FILL and 600 gives UNKNOWN.
        if (errorCode != 501 && errorCode != 502 && errorCode != 505) {
            if (errorCode == 520) {
                requestFailure = RequestFailure.NETWORK_ERROR;
            } else if (errorCode == 524 || errorCode == 526 || errorCode == 527) {
                requestFailure = RequestFailure.CONFIGURATION_ERROR;
            } else {
                switch (errorCode) {
                    case 508:
                        requestFailure = RequestFailure.BAD_CREDENTIALS;
                        break;
                    case 509:
                        requestFailure = RequestFailure.NO_FILL;
                        break;
                    case 510:
                        requestFailure = RequestFailure.UNKNOWN;
                        break;
                    default:
                        requestFailure = RequestFailure.UNKNOWN;
                        break;
                }
            }
        } else {
            requestFailure = RequestFailure.CONFIGURATION_ERROR;
        }
        // The ironSource message is kept with the mapped category so the failure stays readable.
        DisplayableFetchResult result = new DisplayableFetchResult(new FetchFailure(requestFailure, ironSourceError.getErrorMessage()));
        this.fetchResult.set(result);
    }

    @Override
    public void onBannerAdLoaded(String instanceId) {
        Logger.debug("IronSourceBannerListener - onBannerAdLoaded");
        Logger.debug("IronSourceCachedBannerAd - onLoad() called");
        // On success, the cached banner itself is published as the fetch result.
        DisplayableFetchResult result = new DisplayableFetchResult(this.cachedBannerAd);
        this.fetchResult.set(result);
    }

    @Override
    public void onBannerAdShown(String instanceId) {
        // The shown callback is only logged; this listener sends no billable or display signal for
        // it.
        Logger.debug("IronSourceBannerListener - OnBannerAdShown");
    }
}
