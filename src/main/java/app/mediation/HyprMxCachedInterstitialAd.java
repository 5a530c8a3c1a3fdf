/*
 * Wraps one HyprMX placement as a cached interstitial, keyed by its placement name in the shared
 * CacheRegistry. loadPlacement must run before isAvailable or showPlacement, since both read the
 * placement it stores and throw while it is unset. show hands the work to uiExecutor and returns
 * adDisplay at once, so callers learn the outcome from adDisplay's event streams. showPlacement
 * moves the entry from the primary cache to the secondary cache before showing, and sends
 * NOT_READY through adDisplay when HyprMX has no ad.
 */
package app.mediation;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Logger;
import com.hyprmx.android.sdk.placement.Placement;
import com.hyprmx.android.sdk.placement.PlacementListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class HyprMxCachedInterstitialAd extends HyprMxCachedAdBase {
    public final AdDisplay adDisplay;
    public final CacheRegistry adsCache;

    public final HyprMxInitializer hyprMxWrapper;
    /**
     * Null until loadPlacement assigns it; both readers treat null as an uninitialized-property
     * error.
     */
    public Placement placement;
    public final String placementName;
    public final ExecutorService uiExecutor;

    public HyprMxCachedInterstitialAd(HyprMxInitializer hyprMxInitializer, SettableFuture settableFuture, String str, ExecutorService executorService, AdDisplay adDisplay) {
        // The cache is always the process-wide CacheRegistry.INSTANCE rather than a constructor
        // argument, so all instances share the same primary and secondary maps.
        CacheRegistry adsCache = CacheRegistry.INSTANCE;
        Intrinsics.checkNotNull(hyprMxInitializer, "hyprMXWrapper");
        Intrinsics.checkNotNull(settableFuture, "fetchFuture");
        Intrinsics.checkNotNull(str, "placementName");
        Intrinsics.checkNotNull(executorService, "uiThreadExecutorService");
        Intrinsics.checkNotNull(adsCache, "adsCache");
        Intrinsics.checkNotNull(adDisplay, "adDisplay");
        this.adDisplay = adDisplay;
        this.adsCache = adsCache;

        this.hyprMxWrapper = hyprMxInitializer;
        this.placementName = str;
        this.uiExecutor = executorService;
    }

    /**
     * A static helper that takes the instance explicitly. The listener passes only the show's start
     * and close on to adDisplay: the load outcome is not observed here, and availability is polled
     * later through isAdAvailable.
     */
    public static final void loadPlacement(HyprMxCachedInterstitialAd hyprMxCachedInterstitialAd) {
        Intrinsics.checkNotNull(hyprMxCachedInterstitialAd, "this$0");
        HyprMxInitializer hyprMxInitializer = hyprMxCachedInterstitialAd.hyprMxWrapper;

        hyprMxInitializer.getClass();
        String str = hyprMxCachedInterstitialAd.placementName;
        Intrinsics.checkNotNull(str, "placementName");
        Placement placement = hyprMxInitializer.hyprMX.getPlacement(str);
        placement.setPlacementListener(new PlacementListener() {
            @Override
            public void onAdStarted(Placement started) {
                hyprMxCachedInterstitialAd.adDisplay.displayEventStream.sendEvent(DisplayResult.SUCCESS);
            }

            @Override
            public void onAdClosed(Placement closed, boolean finished) {
                hyprMxCachedInterstitialAd.adDisplay.closeListener.set(Boolean.TRUE);
            }
        });
        placement.loadAd();

        // Stored only after the listener is attached and loadAd is requested; before this point
        // isAvailable and showPlacement throw.
        hyprMxCachedInterstitialAd.placement = placement;
    }

    public static final void showPlacement(HyprMxCachedInterstitialAd hyprMxCachedInterstitialAd) {
        Intrinsics.checkNotNull(hyprMxCachedInterstitialAd, "this$0");
        Placement placement = hyprMxCachedInterstitialAd.placement;
        // Without a prior loadPlacement this throws UninitializedPropertyAccessException; the
        // throw null after it is never reached.
        if (placement == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hyprmxPlacement");
            throw null;
        }
        // Availability is checked at show time. When it is false, neither cache is touched and
        // only NOT_READY is sent.
        if (placement.isAdAvailable()) {
            CacheRegistry cacheRegistry = hyprMxCachedInterstitialAd.adsCache;
            Map primaryCache = cacheRegistry.getPrimaryCache();
            String str = hyprMxCachedInterstitialAd.placementName;
            // The entry leaves the primary cache and goes into the secondary cache under the same
            // name before showAd. The primary cache then no longer holds this placement while it
            // is shown, and the secondary cache keeps a reference to this instance.
            primaryCache.remove(str);
            cacheRegistry.getSecondaryCache().put(str, hyprMxCachedInterstitialAd);
            Placement placement2 = hyprMxCachedInterstitialAd.placement;
            if (placement2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hyprmxPlacement");
                throw null;
            }
            placement2.showAd();
            return;
        }
        Logger.error("HyprMXCachedInterstitialAd - HyprMX ad is not ready.");
        hyprMxCachedInterstitialAd.adDisplay.displayEventStream.sendEvent(DisplayResult.NOT_READY);
    }

    @Override
    public final boolean isAvailable() {
        Placement placement = this.placement;
        if (placement != null) {
            return placement.isAdAvailable();
        }
        Intrinsics.throwUninitializedPropertyAccessException("hyprmxPlacement");
        throw null;
    }

    @Override
    public final AdDisplay show() {
        // adDisplay is returned before the runnable executes, so results arrive only as events on
        // its streams.
        this.uiExecutor.execute(new DispatchRunnable(this, 1));
        return this.adDisplay;
    }
}
