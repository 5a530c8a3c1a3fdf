/*
 * A Runnable that acts by a kind number and casts its two untyped objects to what that kind
 * expects, so a wrong pairing fails with ClassCastException when run. The banner kinds answer
 * through the display's event stream, sending either a wrapped banner or NOT_READY. The future
 * kind completes a SettableFuture from a Callable, and the request kind notifies up to two banner
 * listeners.
 */
package tasks;

import com.fyber.fairbid.common.concurrency.SettableFuture;

import java.util.List;
import java.util.concurrent.Callable;

import app.mediation.AppLovinBannerAd;
import app.mediation.AppLovinBannerWrapper;
import app.mediation.PlacementSearchTask;
import app.mediation.VungleBannerWrapper;
import app.mediation.VungleCachedBannerAd;
import app.mediation.VunglePlayCallback;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.vungle.warren.Banners;
import com.vungle.warren.VungleBanner;
import app.mediation.AdEventBase;
import app.mediation.BannerEventListener;
import com.fyber.fairbid.ads.banner.BannerListener;

/**
 * A runnable chosen by kind, holding the two objects it acts on.
 * Kind 22: shows a loaded Vungle banner: takes its view (clicks reported through VunglePlayCallback) and hands it
 * on wrapped to the display, which renders it once attached (NOT_READY when Vungle has none ready).
 * Kind 23: shows the AppLovin banner built by androidx.emoji2.text.MediationTaskRunnable kind 23, wrapped (NOT_READY before it is built).
 * Kind 24: hands a placement search's results to its listener, if it has one (posted on the main handler).
 * Kind 25: runs the callable and completes the future with its result, or with what it threw
 * (MainThreadExecutorService.submit(Callable) on the main thread).
 * Kind 26: a banner request started; both banner listeners hear it (BannerEventListener).
 */
public final class ShowTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ShowTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 22: {
                VungleCachedBannerAd bannerAd = (VungleCachedBannerAd) this.first;
                AdDisplay display = (AdDisplay) this.second;
                // The play callback is built from the cached ad, so the banner's events are
                // reported against this ad's instance and session.
                VungleBanner banner = Banners.getBanner(bannerAd.instanceId, bannerAd.sessionId, bannerAd.bannerAdConfig, new VunglePlayCallback(bannerAd));
                // A null banner means none could be supplied for this instance. The display hears
                // NOT_READY, and nothing is wrapped.
                if (banner == null) {
                    display.displayEventStream.sendEvent(DisplayResult.NOT_READY);
                    return;
                }
                display.displayEventStream.sendEvent(new DisplayResult(new VungleBannerWrapper(banner)));
                return;
            }
            case 23: {
                AppLovinBannerAd bannerAd = (AppLovinBannerAd) this.first;
                AdDisplay display = (AdDisplay) this.second;
                // A missing ad view gives NOT_READY; otherwise the view and its size go into the
                // wrapper together.
                if (bannerAd.adView == null) {
                    display.displayEventStream.sendEvent(DisplayResult.NOT_READY);
                    return;
                }
                display.displayEventStream.sendEvent(new DisplayResult(new AppLovinBannerWrapper(bannerAd.adView, bannerAd.adSize)));
                return;
            }
            case 24: {
                PlacementSearchTask search = (PlacementSearchTask) this.first;
                // With no listener, the results are dropped without error.
                if (search.getListener() != null) {
                    search.getListener().onResult((List) this.second);
                }
                return;
            }
            case 25: {
                SettableFuture future = (SettableFuture) this.first;
                try {
                    // Only Exception is caught, so an Error thrown by the callable escapes run and
                    // leaves the future unset.
                    future.set(((Callable) this.second).call());
                } catch (Exception e) {
                    future.setException(e);
                }
                return;
            }
            case 26: {
                BannerEventListener owner = (BannerEventListener) this.first;
                // The placement id is the event's numeric code turned into text; for example, code
                // 42 gives "42".
                String placementId = String.valueOf(((AdEventBase) this.second).code);
                // Each handler keeps its listener in a holder read with get. A null result skips
                // that listener, and each listener is called regardless of the other.
                BannerListener bannerListener = (BannerListener) owner.listenerHandler.pendingClick.get();
                if (bannerListener != null) {
                    bannerListener.onRequestStart(placementId);
                }
                BannerListener fallbackBannerListener = (BannerListener) owner.fallbackListenerHandler.pendingMetadata.get();
                if (fallbackBannerListener != null) {
                    fallbackBannerListener.onRequestStart(placementId);
                }
                return;
            }
            default:
                // Any other kind throws only when the task runs, not when it is built.
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
