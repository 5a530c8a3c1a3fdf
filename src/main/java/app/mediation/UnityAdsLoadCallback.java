/*
 * Completes a fetch future from the load callbacks of IUnityAdsLoadListener for one placement. The
 * expected placement id is copied from the cached ad's instanceId at construction, and callbacks
 * for any other id are logged and ignored. A load sets a DisplayableFetchResult wrapping the
 * cached ad and marks the ad ready. A failure maps the error to a FetchFailure, sets it as the
 * result and marks the ad not ready.
 */
package app.mediation;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import kotlin.jvm.internal.Intrinsics;

public final class UnityAdsLoadCallback implements IUnityAdsLoadListener {
    public final SettableFuture fetchResult;
    public final UnityAdDisplay fullscreenCachedAd;
    public final String placementId;

    public UnityAdsLoadCallback(SettableFuture<DisplayableFetchResult> fetchResult, UnityAdDisplay fullscreenCachedAd) {
        Intrinsics.checkNotNullParameter(fetchResult, "fetchResult");
        Intrinsics.checkNotNullParameter(fullscreenCachedAd, "fullscreenCachedAd");
        this.fetchResult = fetchResult;
        this.fullscreenCachedAd = fullscreenCachedAd;
        // Captured once here, so a later change to instanceId does not affect which callbacks are
        // accepted.
        this.placementId = fullscreenCachedAd.instanceId;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        String expectedPlacementId = this.placementId;
        // A mismatched id leaves both the future and the ready flag untouched.
        if (!Intrinsics.areEqual(expectedPlacementId, placementId)) {
            Logger.warn("onUnityAdsAdLoaded called for placementId: " + placementId + " but expected placement was " + expectedPlacementId + ". Disregarding this callback");
            return;
        }
        // The future is completed before ready is set to true, so a listener on the future can run
        // while ready still holds its previous value.
        DisplayableFetchResult displayableFetchResult = new DisplayableFetchResult(this.fullscreenCachedAd);
        this.fetchResult.set(displayableFetchResult);
        UnityAdDisplay unityAdDisplay = this.fullscreenCachedAd;
        Logger.debug(unityAdDisplay.getLogTag() + " - onLoad() called for instance id: " + unityAdDisplay.instanceId);
        unityAdDisplay.ready.set(true);
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        FetchFailure fetchFailure;
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(message, "message");
        String expectedPlacementId = this.placementId;
        if (!Intrinsics.areEqual(expectedPlacementId, placementId)) {
            Logger.warn("onUnityAdsFailedToLoad called for placementId: " + placementId + " but expected placement was " + expectedPlacementId + ". Disregarding this callback");
            return;
        }
        // NO_FILL and TIMEOUT map to the matching shared FetchFailure constants.
        // INITIALIZE_FAILED, INTERNAL_ERROR and INVALID_ARGUMENT become an INTERNAL failure that
        // carries the SDK message. Any other error becomes UNKNOWN.
        switch (error) {
            case NO_FILL:
                fetchFailure = FetchFailure.NO_FILL;
                break;
            case INITIALIZE_FAILED:
            case INTERNAL_ERROR:
            case INVALID_ARGUMENT:
                fetchFailure = new FetchFailure(RequestFailure.INTERNAL, message);
                break;
            case TIMEOUT:
                fetchFailure = FetchFailure.TIMEOUT;
                break;
            default:
                fetchFailure = FetchFailure.UNKNOWN;
                break;
        }
        DisplayableFetchResult displayableFetchResult = new DisplayableFetchResult(fetchFailure);
        this.fetchResult.set(displayableFetchResult);
        UnityAdDisplay unityAdDisplay = this.fullscreenCachedAd;
        unityAdDisplay.getClass();
        Logger.debug(unityAdDisplay.getLogTag() + " - onFetchError() triggered for instance id: " + unityAdDisplay.instanceId + " with message \"" + message + '\"');
        // The ready flag is cleared after the failure result is set, so a fetch that fails after
        // an earlier load leaves the ad not ready.
        unityAdDisplay.ready.set(false);
    }
}
