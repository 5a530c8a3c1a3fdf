/*
 * One listener class serves two callers. The meaning of first, second and value depends on kind,
 * and onComplete casts them to match, so wrong objects for a kind fail with ClassCastException on
 * completion. Kind 1 ignores the future's result and error, and kind 2 looks only at the error. An
 * unknown kind throws IllegalStateException.
 */
package app.mediation;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.ads.banner.BannerListener;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.sdk.session.UserSessionTracker;

/**
 * A show-future listener chosen by kind (first named com.applovin.exoplayer2.a.j_2, a package
 * that clashes with a class of the AppLovin SDK), holding the objects it acts on.
 * Kind 1: a banner's impression was stored; both banner listeners hear the show with its
 * impression data (BannerShowListener).
 * Kind 2: the display of a fullscreen ad ended or timed out; a timeout is sent as a TIMEOUT
 * display result carrying the timeout used (DisplayManager).
 */
public final class ShowFutureListener implements SettableFuture.Listener {
    public final Object first;
    public final Object second;
    public final int value;
    public final int kind;

    public ShowFutureListener(Object first, Object second, int value, int kind) {
        this.first = first;
        this.second = second;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Object result, Throwable error) {
        switch (this.kind) {
            case 1: {
                AdShowRequest lifecycleEvent = (AdShowRequest) this.first;
                BannerEventListener owner = (BannerEventListener) this.second;
                // For kind 1, value is the placement id, turned into the string that the banner
                // listeners receive.
                String placementId = String.valueOf(this.value);
                UserSessionTracker userSessionTracker = (UserSessionTracker) com.fyber.fairbid.internal.e_2.b.userSessionTracker.getValue();
                // The impression data is built once and given to both listeners, so both see the
                // same object.
                ImpressionData impressionData = BaseLifecycleEventConsumer.buildImpressionData(lifecycleEvent, userSessionTracker, true);
                // Each listener is read from its handler when the future completes, not when this
                // object was made; a null entry simply skips that call.
                BannerListener bannerListener = (BannerListener) owner.listenerHandler.pendingClick.get();
                if (bannerListener != null) {
                    bannerListener.onShow(placementId, impressionData);
                }
                BannerListener fallbackBannerListener = (BannerListener) owner.fallbackListenerHandler.pendingMetadata.get();
                if (fallbackBannerListener != null) {
                    fallbackBannerListener.onShow(placementId, impressionData);
                }
                return;
            }
            case 2: {
                PlacementShow placementShow = (PlacementShow) this.first;
                AdDisplay networkAdDisplay = (AdDisplay) this.second;
                // Only a timeout is acted on; a display result or a started activity within the
                // time is handled by the other listeners.
                if (error != null && com.fyber.fairbid.common.concurrency.a_2.a(error)) {
                    // For kind 2, value is the display timeout in seconds. It goes into the log
                    // and, through setDisplayTimeout, into the result.
                    Logger.debug("PlacementShow - The ad was not displayed within " + this.value + " seconds, placement show started at " + placementShow.startTime);
                    DisplayResult timeout = new DisplayResult(new DisplayResult.Error(DisplayResult.ErrorType.TIMEOUT, "The ad was not displayed in time", RequestFailure.TIMEOUT));
                    timeout.setDisplayTimeout(this.value);
                    // The TIMEOUT result goes onto the network's AdDisplay stream, the same stream
                    // that adapters use for their display results.
                    networkAdDisplay.displayEventStream.sendEvent(timeout);
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
