/*
 * Routes ironSource demand-only interstitial callbacks, which arrive keyed by instance id, to the
 * matching IronSourceCachedInterstitialAd. Two maps hold the shared state: pendingFetches maps an
 * instance to a pair of the fetch's SettableFuture and its ad, and loadedAds maps an instance to
 * an ad. Ready and load-failed callbacks remove the pending pair and settle its future. Opened,
 * clicked, closed and show-failed callbacks look up loadedAds, and closed and show-failed also
 * remove the entry. Callbacks for an instance absent from the relevant map are ignored.
 */
package app.mediation;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.logger.IronSourceError;

import java.util.LinkedHashMap;

import kotlin.Pair;

public final class IronSourceCachedInterstitialListener implements ISDemandOnlyInterstitialListener {
    /**
     * Entries are taken out with remove on the first load outcome, so a second ready or failure
     * callback for the same instance cannot set the future twice.
     */
    public final LinkedHashMap pendingFetches = new LinkedHashMap();
    /**
     * Click and open use get and leave the entry in place; close or show failure removes it, so
     * later callbacks for that instance are dropped.
     */
    public final LinkedHashMap loadedAds = new LinkedHashMap();

    @Override // com.ironsource.mediationsdk.demandOnly.ISDemandOnlyInterstitialListener
    public final void onInterstitialAdClicked(String instance) {
        IronSourceCachedInterstitialAd ironSourceCachedInterstitialAd = (IronSourceCachedInterstitialAd) this.loadedAds.get(instance);
        if (ironSourceCachedInterstitialAd != null) {
            Logger.debug("IronSourceCachedInterstitialAd - onClick() called");
            // Each click emits TRUE on the click stream; repeated clicks emit again because the
            // entry stays in the map.
            ironSourceCachedInterstitialAd.adDisplay.clickEventStream.sendEvent(Boolean.TRUE);
        }
    }

    @Override // com.ironsource.mediationsdk.demandOnly.ISDemandOnlyInterstitialListener
    public final void onInterstitialAdClosed(String instance) {
        IronSourceCachedInterstitialAd ironSourceCachedInterstitialAd = (IronSourceCachedInterstitialAd) this.loadedAds.remove(instance);
        if (ironSourceCachedInterstitialAd != null) {
            Logger.debug("IronSourceCachedInterstitialAd - onClose() called");
            // The entry is removed before the listener is set, so only the first close for an
            // instance reaches the ad.
            ironSourceCachedInterstitialAd.adDisplay.closeListener.set(Boolean.TRUE);
        }
    }

    @Override // com.ironsource.mediationsdk.demandOnly.ISDemandOnlyInterstitialListener
    public final void onInterstitialAdLoadFailed(String instance, IronSourceError ironSourceError) {
        Pair keyValuePair = (Pair) this.pendingFetches.remove(instance);
        if (keyValuePair != null) {
            SettableFuture settableFuture = (SettableFuture) keyValuePair.getFirst();
            IronSourceCachedInterstitialAd ironSourceCachedInterstitialAd = (IronSourceCachedInterstitialAd) keyValuePair.getSecond();
            Logger.debug("IronSourceCachedInterstitialAd - onFetchError() called");
            FetchFailure.Companion companion = FetchFailure.Companion;
            int errorCode = ironSourceError.getErrorCode();
            RequestFailure networkError = RequestFailure.NETWORK_ERROR;
            RequestFailure configurationError = RequestFailure.CONFIGURATION_ERROR;
            // UNKNOWN is the starting value, so any code not matched below stays UNKNOWN.
            RequestFailure failure = RequestFailure.UNKNOWN;
            // Traced mapping: 520 gives NETWORK_ERROR; 524, 526, 527, 501, 502 and 505 give
            // CONFIGURATION_ERROR; 508 gives BAD_CREDENTIALS; 509 gives NO_FILL; 510 and every
            // other code give UNKNOWN. For example, 503 falls through both switches and stays
            // UNKNOWN.
            if (errorCode != 520) {
                if (errorCode != 524 && errorCode != 526 && errorCode != 527) {
                    switch (errorCode) {
                        case 508:
                            failure = RequestFailure.BAD_CREDENTIALS;
                            break;
                        case 509:
                            failure = RequestFailure.NO_FILL;
                            break;
                        case 510:
                            failure = RequestFailure.UNKNOWN;
                            break;
                        default:
                            switch (errorCode) {
                                case 501:
                                case 502:
                                case 505:
                                    failure = configurationError;
                                    break;
                            }
                    }
                } else {
                    failure = configurationError;
                }
            } else {
                failure = networkError;
            }
            String errorMessage = ironSourceError.getErrorMessage();
            // The future receives a DisplayableFetchResult wrapping a FetchFailure with the mapped
            // type and ironSource's message, so waiting code gets a result value rather than an
            // exception.
            settableFuture.set(new DisplayableFetchResult(new FetchFailure(failure, errorMessage)));
        }
    }

    @Override // com.ironsource.mediationsdk.demandOnly.ISDemandOnlyInterstitialListener
    public final void onInterstitialAdOpened(String instance) {
        IronSourceCachedInterstitialAd ironSourceCachedInterstitialAd = (IronSourceCachedInterstitialAd) this.loadedAds.get(instance);
        if (ironSourceCachedInterstitialAd != null) {
            Logger.debug("IronSourceCachedInterstitialAd - onImpression() called");
            // Display success is sent before the metadata request, so the impression is emitted
            // whatever the lookup later reports through ImpressionMetadataCallback.
            ironSourceCachedInterstitialAd.adDisplay.displayEventStream.sendEvent(DisplayResult.SUCCESS);
            ironSourceCachedInterstitialAd.metadataProvider.getMetadataForInstance(Constants.AdType.INTERSTITIAL, ironSourceCachedInterstitialAd.instanceId, new ImpressionMetadataCallback(ironSourceCachedInterstitialAd));
        }
    }

    @Override // com.ironsource.mediationsdk.demandOnly.ISDemandOnlyInterstitialListener
    public final void onInterstitialAdReady(String instance) {
        Pair keyValuePair = (Pair) this.pendingFetches.remove(instance);
        if (keyValuePair != null) {
            SettableFuture settableFuture = (SettableFuture) keyValuePair.getFirst();
            IronSourceCachedInterstitialAd ironSourceCachedInterstitialAd = (IronSourceCachedInterstitialAd) keyValuePair.getSecond();
            Logger.debug("IronSourceCachedInterstitialAd - onLoad() called");
            // The cached ad object itself becomes the successful fetch result.
            settableFuture.set(new DisplayableFetchResult(ironSourceCachedInterstitialAd));
        }
    }

    @Override // com.ironsource.mediationsdk.demandOnly.ISDemandOnlyInterstitialListener
    public final void onInterstitialAdShowFailed(String instance, IronSourceError ironSourceError) {
        IronSourceCachedInterstitialAd ironSourceCachedInterstitialAd = (IronSourceCachedInterstitialAd) this.loadedAds.remove(instance);
        if (ironSourceCachedInterstitialAd != null) {
            Logger.debug("IronSourceCachedInterstitialAd - onShowError() called");
            EventStream<DisplayResult> displayEventStream = ironSourceCachedInterstitialAd.adDisplay.displayEventStream;
            DisplayResult.Companion companion = DisplayResult.Companion;
            int errorCode = ironSourceError.getErrorCode();
            DisplayResult.ErrorType notReady = DisplayResult.ErrorType.NOT_READY;
            DisplayResult.ErrorType timeout = DisplayResult.ErrorType.TIMEOUT;
            // REQUEST_ERROR is the fallback for codes not listed below.
            DisplayResult.ErrorType errorType = DisplayResult.ErrorType.REQUEST_ERROR;
            // Traced mapping: 509, 1058 and 1158 give NOT_READY; 1006, 1025, 1055 and 607 to 609
            // give TIMEOUT; 1057 gives AD_EXPIRED; 1060 to 1062 give APP_NOT_FOREGROUND. For
            // example, 1059 ends as REQUEST_ERROR.
            if (errorCode != 509) {
                if (errorCode != 1006 && errorCode != 1025 && errorCode != 1055) {
                    if (errorCode == 1158) {
                        errorType = notReady;
                    } else if (errorCode == 1057) {
                        errorType = DisplayResult.ErrorType.AD_EXPIRED;
                    } else if (errorCode == 1058) {
                        errorType = notReady;
                    } else {
                        switch (errorCode) {
                            case 607:
                            case 608:
                            case 609:
                                errorType = timeout;
                                break;
                            default:
                                switch (errorCode) {
                                    case 1060:
                                    case 1061:
                                    case 1062:
                                        errorType = DisplayResult.ErrorType.APP_NOT_FOREGROUND;
                                        break;
                                    default:
                                        errorType = DisplayResult.ErrorType.REQUEST_ERROR;
                                        break;
                                }
                        }
                    }
                } else {
                    errorType = timeout;
                }
            } else {
                errorType = notReady;
            }
            String errorMessage = ironSourceError.getErrorMessage();
            // Show failures go out on the same displayEventStream as success, always carrying
            // RequestFailure.UNKNOWN as the request failure whatever the code.
            displayEventStream.sendEvent(new DisplayResult(new DisplayResult.Error(errorType, errorMessage, RequestFailure.UNKNOWN)));
        }
    }
}
