/*
 * Cached HyprMX banner whose view is built and loaded only when shown. show drops the placement's
 * entry from the static ObjectRegistry.registry, posts loadBanner to the UI executor, and returns
 * the AdDisplay at once; nothing in show waits for the load. loadBanner looks up the placement
 * through the wrapper's HyprMX instance and picks a size from the tablet check. It then creates
 * the HyprMXBannerView and attaches a HyprMxBannerAdapter listener bound to this ad and that
 * placement. Finally it stores the view in bannerWrapper and starts loading.
 */
package app.mediation;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.hyprmx.android.sdk.banner.HyprMXBannerSize;
import com.hyprmx.android.sdk.banner.HyprMXBannerView;
import com.hyprmx.android.sdk.placement.Placement;

import java.util.concurrent.ExecutorService;

import kotlin.NoWhenBranchMatchedException;

public final class HyprMXCachedBannerAd extends AbstractCachedAd {
    public final HyprMxInitializer hyprMXWrapper;
    public final Activity activity;
    public final String placementName;
    public final ExecutorService uiThreadExecutorService;
    public final ObjectRegistry adsCache;
    public final DensityHelper screenUtils;
    public final EmptyMarker bannerViewFactory;
    public final AdDisplay adDisplay;
    /**
     * bannerWrapper is null until loadBanner runs. It is the only mutable field and is written
     * from the task run on uiThreadExecutorService.
     */
    public HyprMXBannerWrapper bannerWrapper;

    public HyprMXCachedBannerAd(HyprMxInitializer hyprMXWrapper,
                                Activity activity,
                                SettableFuture<DisplayableFetchResult> fetchFuture,
                                String placementName,
                                ExecutorService uiThreadExecutorService,
                                ObjectRegistry adsCache,
                                DensityHelper screenUtils,
                                EmptyMarker hyprMXBannerViewFactory,
                                AdDisplay adDisplay) {
        Intrinsics.checkNotNullParameter(hyprMXWrapper, "hyprMXWrapper");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(fetchFuture, "fetchFuture");
        Intrinsics.checkNotNullParameter(placementName, "placementName");
        Intrinsics.checkNotNullParameter(uiThreadExecutorService, "uiThreadExecutorService");
        Intrinsics.checkNotNullParameter(adsCache, "adsCache");
        Intrinsics.checkNotNullParameter(screenUtils, "screenUtils");
        Intrinsics.checkNotNullParameter(hyprMXBannerViewFactory, "hyprMXBannerViewFactory");
        Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");
        this.hyprMXWrapper = hyprMXWrapper;
        this.activity = activity;
        this.placementName = placementName;
        this.uiThreadExecutorService = uiThreadExecutorService;
        this.adsCache = adsCache;
        this.screenUtils = screenUtils;
        this.bannerViewFactory = hyprMXBannerViewFactory;
        this.adDisplay = adDisplay;
    }

    // Creates the banner view sized for the device and starts loading it
    public static final void loadBanner(HyprMXCachedBannerAd cachedAd) {
        Intrinsics.checkNotNullParameter(cachedAd, "this$0");
        HyprMxInitializer wrapper = cachedAd.hyprMXWrapper;
        String placementName = cachedAd.placementName;
        Intrinsics.checkNotNullParameter(placementName, "placementName");
        Placement placement = wrapper.hyprMX.getPlacement(placementName);
        boolean isTablet = cachedAd.screenUtils.isTablet();
        HyprMXBannerSize.HyprMXAdSizeCustom size;
        // Tablets get a 728x90 banner and all other devices get 320x50.
        if (isTablet) {
            size = new HyprMXBannerSize.HyprMXAdSizeCustom(728, 90);
        } else {
            if (isTablet) {
                throw new NoWhenBranchMatchedException();
            }
            size = new HyprMXBannerSize.HyprMXAdSizeCustom(320, 50);
        }
        Activity activity = cachedAd.activity;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(placementName, "placementName");
        // Throws if the HyprMX instance returned no placement for this name, before any view is
        // created.
        Intrinsics.checkNotNullParameter(placement, "hyprmxPlacement");
        HyprMXBannerView view = new HyprMXBannerView(activity, null, placementName, size);
        view.setListener(new HyprMxBannerAdapter(cachedAd, placement));
        // bannerWrapper is assigned before loadAd, so it already exists when loading begins.
        cachedAd.bannerWrapper = new HyprMXBannerWrapper(view);
        view.loadAd();
    }

    @Override
    public boolean isAvailable() {
        // Always true; no load happens until show is called.
        return true;
    }

    @Override
    public AdDisplay show() {
        Logger.debug("HyprMXCachedBannerAd - show() triggered");

        // Drops this placement's entry from the shared static registry before loading is
        // scheduled.
        ObjectRegistry.registry.remove(this.placementName);

        ExecutorService uiExecutor = this.uiThreadExecutorService;
        HyprMXCachedBannerAd hyprMXCachedBannerAd = this;
        Runnable loadBannerRunnable = new Runnable() {
            @Override
            public void run() {
                HyprMXCachedBannerAd.loadBanner(hyprMXCachedBannerAd);
            }
        };

        // View creation and loading are handed to uiThreadExecutorService. The returned AdDisplay
        // is the one passed to the constructor, and this method emits nothing on it.
        uiExecutor.execute(loadBannerRunnable);
        return this.adDisplay;
    }
}
