/*
 * Turns Unity Ads show callbacks for one fullscreen ad into events on that ad's display streams. A
 * click sends TRUE on the click stream. A start sends a success display result and then asks the
 * ad's metadata provider for metadata on this instance. A failure maps the Unity error to a
 * display error type and sends it. On completion, the Unity completion state goes to onCloseAction
 * before the ad's notifyClosed is called.
 */
package app.mediation;

import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class UnityShowListener implements IUnityAdsShowListener {
    public final UnityAdDisplay fullscreenCachedAd;
    public final Function1 onCloseAction;

    public UnityShowListener(UnityAdDisplay fullscreenCachedAd, Function1 onCloseAction) {
        Intrinsics.checkNotNullParameter(fullscreenCachedAd, "fullscreenCachedAd");
        Intrinsics.checkNotNullParameter(onCloseAction, "onCloseAction");
        this.fullscreenCachedAd = fullscreenCachedAd;
        this.onCloseAction = onCloseAction;
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        UnityAdDisplay ad = this.fullscreenCachedAd;
        Logger.debug(ad.getLogTag() + " - onClick() for instance id: " + ad.instanceId + " triggered");
        ad.adDisplay.clickEventStream.sendEvent(Boolean.TRUE);
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(state, "state");
        Logger.debug("UnityAdsFullscreenAdShowListener - ad for \"" + placementId + "\" was closed with state \"" + state.name() + "\"");
        // The close action runs first with the completion state. If it throws, notifyClosed is
        // never reached.
        this.onCloseAction.invoke(state);
        this.fullscreenCachedAd.notifyClosed();
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(message, "message");

        UnityAdDisplay ad = this.fullscreenCachedAd;
        ad.getClass();
        Logger.debug(ad.getLogTag() + " - onShowError() triggered for instance id: " + ad.instanceId + " with message \"" + message + "\"");

        EventStream<DisplayResult> eventStream = ad.adDisplay.displayEventStream;
        DisplayResult.Companion companion = DisplayResult.Companion;
        DisplayResult.ErrorType type;
        DisplayResult.Error result;
        // Several Unity errors fold into one type. For example, NOT_INITIALIZED and NOT_READY both
        // become NOT_READY, and INVALID_ARGUMENT and VIDEO_PLAYER_ERROR are both reported as
        // INTERNAL_ERROR. Each error keeps the Unity message as its text, with null as the third
        // argument.
        switch (error) {
            case INVALID_ARGUMENT:
            case VIDEO_PLAYER_ERROR:
            case INTERNAL_ERROR:
                type = DisplayResult.ErrorType.INTERNAL_ERROR;
                result = new DisplayResult.Error(type, message, null);
                break;
            case NOT_INITIALIZED:
            case NOT_READY:
                type = DisplayResult.ErrorType.NOT_READY;
                result = new DisplayResult.Error(type, message, null);
                break;
            case NO_CONNECTION:
                type = DisplayResult.ErrorType.REQUEST_ERROR;
                result = new DisplayResult.Error(type, message, null);
                break;
            case TIMEOUT:
                type = DisplayResult.ErrorType.TIMEOUT;
                result = new DisplayResult.Error(type, message, null);
                break;
            case ALREADY_SHOWING:
                type = DisplayResult.ErrorType.AD_REUSED;
                result = new DisplayResult.Error(type, message, null);
                break;
            // An error constant not listed above throws NoWhenBranchMatchedException, so no
            // display event is sent for it.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The error is wrapped in a DisplayResult before it goes on the same display stream that
        // onUnityAdsShowStart uses for success.
        eventStream.sendEvent(new DisplayResult(result));
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");

        UnityAdDisplay ad = this.fullscreenCachedAd;
        Logger.debug(ad.getLogTag() + " - onImpression() triggered for instance id: " + ad.instanceId);
        // Success is sent before the metadata request, so the display is already reported if the
        // metadata call throws.
        ad.adDisplay.displayEventStream.sendEvent(DisplayResult.SUCCESS);

        Constants.AdType adType = ad.getAdType();
        UnityFullscreenMetadataCallback metadataCallback = new UnityFullscreenMetadataCallback(ad);
        // The callback receives the ad itself, so the metadata result can be tied back to this
        // instance.
        ad.metadataProvider.getMetadataForInstance(adType, ad.instanceId, metadataCallback);
    }
}
