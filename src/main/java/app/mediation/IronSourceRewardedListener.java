/*
 * Routes ironSource demand-only rewarded video callbacks, which arrive keyed only by instance id,
 * to per-instance state. Load callbacks look up pendingFetches, whose pairs hold the fetch future
 * first and the cached ad second, and settle that future with the ad or a FetchFailure. Display
 * callbacks look up activeAds and forward clicks, impressions, rewards, closes and show errors to
 * the ad's AdDisplay. Entries are removed on terminal events (load success or failure, close, show
 * failure), so a repeated terminal callback for the same id finds nothing and is ignored.
 */
package app.mediation;

import kotlin.Pair;
import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyRewardedVideoListener;
import com.ironsource.mediationsdk.logger.IronSourceError;

import java.util.LinkedHashMap;

public final class IronSourceRewardedListener implements ISDemandOnlyRewardedVideoListener {
    // Associated to an ad instanceId
    public final LinkedHashMap<String, Pair> pendingFetches = new LinkedHashMap<>();

    // Associated to an ad instanceId
    public final LinkedHashMap<String, IronSourceCachedRewardedAd> activeAds = new LinkedHashMap<>();

    public IronSourceRewardedListener() {
    }

    @Override
    public void onRewardedVideoAdClicked(String instanceId) {
        // This uses get rather than remove because a click is not terminal, so the ad stays
        // registered for the reward or close that follows.
        IronSourceCachedRewardedAd ad = this.activeAds.get(instanceId);
        if (ad != null) {
            Logger.debug("IronSourceCachedRewardedAd - onClick() called");
            ad.adDisplay.clickEventStream.sendEvent(true);
        }
    }

    @Override
    public void onRewardedVideoAdClosed(String instanceId) {
        IronSourceCachedRewardedAd ad = this.activeAds.remove(instanceId);
        if (ad != null) {
            Logger.debug("IronSourceCachedRewardedAd - onClose() called");
            AdDisplay adDisplay = ad.adDisplay;
            // The reward is settled before the close, so by the time closeListener completes,
            // rewardListener is done. The isDone check keeps a true already set by
            // onRewardedVideoAdRewarded from being overwritten with false.
            if (!adDisplay.rewardListener.isDone()) {
                adDisplay.rewardListener.set(false);
            }
            adDisplay.closeListener.set(true);
        }

    }

    @Override
    public void onRewardedVideoAdLoadFailed(String instanceId, IronSourceError ironSourceError) {
        Pair pending = this.pendingFetches.remove(instanceId);
        if (pending != null) {
            SettableFuture fetchResult = (SettableFuture) pending.getFirst();
            Logger.debug("IronSourceCachedRewardedAd - onFetchError() called");
            RequestFailure failure;
            // Maps load error codes to a RequestFailure, e.g. 520 becomes NETWORK_ERROR and 509
            // NO_FILL. Codes not listed, such as 510, become UNKNOWN.
            switch (ironSourceError.getErrorCode()) {
                case 501:
                case 502:
                case 505:
                case 524:
                case 526:
                case 527:
                    failure = RequestFailure.CONFIGURATION_ERROR;
                    break;
                case 520:
                    failure = RequestFailure.NETWORK_ERROR;
                    break;
                case 508:
                    failure = RequestFailure.BAD_CREDENTIALS;
                    break;
                case 509:
                    failure = RequestFailure.NO_FILL;
                    break;
                default:
                    failure = RequestFailure.UNKNOWN;
                    break;
            }
            fetchResult.set(new DisplayableFetchResult(new FetchFailure(failure, ironSourceError.getErrorMessage())));
        }

    }

    @Override
    public void onRewardedVideoAdLoadSuccess(String instanceId) {
        Pair pending = this.pendingFetches.remove(instanceId);
        if (pending != null) {
            SettableFuture fetchResult = (SettableFuture) pending.getFirst();
            // The cached ad from the pair becomes the fetch result; it is not added to activeAds
            // here.
            IronSourceCachedRewardedAd cachedAd = (IronSourceCachedRewardedAd) pending.getSecond();
            Logger.debug("IronSourceCachedRewardedAd - onLoad() called");
            fetchResult.set(new DisplayableFetchResult(cachedAd));
        }

    }

    @Override
    public void onRewardedVideoAdOpened(String instanceId) {
        IronSourceCachedRewardedAd ad = this.activeAds.get(instanceId);
        if (ad != null) {
            Logger.debug("IronSourceCachedRewardedAd - onImpression() called");
            // Reports a successful display first, then asks the metadata provider for this
            // instance's rewarded metadata, passing an IronSourceRewardedMetadataCallback bound to
            // the same ad.
            ad.adDisplay.displayEventStream.sendEvent(DisplayResult.SUCCESS);
            ad.metadataProvider.getMetadataForInstance(Constants.AdType.REWARDED, ad.instanceId, new IronSourceRewardedMetadataCallback(ad));
        }

    }

    @Override
    public void onRewardedVideoAdRewarded(String instanceId) {
        IronSourceCachedRewardedAd ad = this.activeAds.get(instanceId);
        if (ad != null) {
            Logger.debug("IronSourceCachedRewardedAd - onRewarded() called");
            // Completes the reward future with true; a later close then leaves it as is.
            ad.adDisplay.rewardListener.set(true);
        }

    }

    @Override
    public void onRewardedVideoAdShowFailed(String instanceId, IronSourceError ironSourceError) {
        IronSourceCachedRewardedAd ad = this.activeAds.remove(instanceId);
        if (ad != null) {
            Logger.debug("IronSourceCachedRewardedAd - onShowError() called");
            EventStream<DisplayResult> displayEventStream = ad.adDisplay.displayEventStream;
            DisplayResult.ErrorType type;
            // Show errors use their own table, so a code can classify differently than on load:
            // 509 gives NOT_READY here but NO_FILL in onRewardedVideoAdLoadFailed. Likewise 1057
            // gives AD_EXPIRED, and unlisted codes give REQUEST_ERROR.
            switch (ironSourceError.getErrorCode()) {
                case 509:
                case 1058:
                case 1158:
                    type = DisplayResult.ErrorType.NOT_READY;
                    break;
                case 607:
                case 608:
                case 609:
                case 1006:
                case 1025:
                case 1055:
                    type = DisplayResult.ErrorType.TIMEOUT;
                    break;
                case 1057:
                    type = DisplayResult.ErrorType.AD_EXPIRED;
                    break;
                case 1060:
                case 1061:
                case 1062:
                    type = DisplayResult.ErrorType.APP_NOT_FOREGROUND;
                    break;
                default:
                    type = DisplayResult.ErrorType.REQUEST_ERROR;
                    break;
            }

            // The request failure is fixed at UNKNOWN for every show error; only the error type
            // and message vary.
            DisplayResult.Error error = new DisplayResult.Error(type, ironSourceError.getErrorMessage(), RequestFailure.UNKNOWN);
            displayEventStream.sendEvent(new DisplayResult(error));
        }

    }
}
