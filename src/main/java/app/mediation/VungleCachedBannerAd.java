/*
 * Cached Vungle banner that always reports itself as available and is shown by submitting a
 * ShowTask to the main-thread executor. load() makes no ad request: it logs a click message and
 * emits true on adDisplay's click stream. show() returns the same adDisplay right after submitting
 * the task, so display results arrive through its streams.
 */
package app.mediation;

import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.internal.Logger;
import com.vungle.warren.BannerAdConfig;
import tasks.ShowTask;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutorService;

public final class VungleCachedBannerAd extends VungleCachedAdBase {

    public final BannerAdConfig bannerAdConfig;
    public final String instanceId;
    public final ExecutorService handlerExecutor;
    public final AdDisplay adDisplay;
    /**
     * This class never assigns sessionId, so here it stays null.
     */
    public String sessionId;

    public VungleCachedBannerAd(String instanceId, BannerAdConfig bannerAdConfig, ExecutorService handlerExecutorService, AdDisplay adDisplay) {
        super();
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(bannerAdConfig, "bannerAdConfig");
        Intrinsics.checkNotNullParameter(handlerExecutorService, "handlerExecutorService");
        Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");
        this.instanceId = instanceId;
        this.bannerAdConfig = bannerAdConfig;
        this.handlerExecutor = handlerExecutorService;
        this.adDisplay = adDisplay;
    }

    @Override
    public final boolean isAvailable() {
        // Returns true even before load() or show() has been called, so availability never blocks
        // a show.
        return true;
    }

    @Override
    public final void load() {
        Logger.debug("VungleCachedBannerAd - onClick() triggered");
        this.adDisplay.clickEventStream.sendEvent(true);
    }

    @Override
    public final AdDisplay show() {
        Logger.debug("VungleCachedBannerAd - show() called");
        AdDisplay display = this.adDisplay;
        // The task receives 22, this ad and its display, and submit is called with true as its
        // second argument.
        MainThreadExecutorService.getInstance().submit(new ShowTask(22, this, display), true);
        return display;
    }
}
