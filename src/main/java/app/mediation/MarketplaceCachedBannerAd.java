/*
 * Cached banner ad backed by the marketplace bridge. loadAd hands the placement id, extra
 * parameters and privacy data to the bridge's loadBanner, together with a
 * MarketplaceBannerLoadListener that holds this object and the fetch future. show posts a task
 * holding this object to the UI executor and returns the shared AdDisplay at once. isAvailable
 * reports true whether or not a banner has loaded.
 */
package app.mediation;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Logger;

import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class MarketplaceCachedBannerAd extends CachedAdBase {
    /**
     * Starts null; nothing in this class assigns it.
     */
    public marketplace.BannerAdHolder bannerHolder;
    public final ActivityProvider activityProvider;
    public final ExecutorService uiExecutor;
    public final String placementId;
    public final com.fyber.marketplace.fairbid.bridge.MarketplaceBridge marketplaceBridge;
    public final AdDisplay adDisplay;

    public MarketplaceCachedBannerAd(
            ActivityProvider activityProvider,
            ExecutorService uiThreadExecutorService,
            String placementId,
            com.fyber.marketplace.fairbid.bridge.MarketplaceBridge marketplaceBridge,
            AdDisplay adDisplay) {
        super();
        checkNotNullParameter(activityProvider, "activityProvider");
        checkNotNullParameter(uiThreadExecutorService, "uiThreadExecutorService");
        checkNotNullParameter(placementId, "placementId");
        checkNotNullParameter(marketplaceBridge, "marketplaceBridge");
        checkNotNullParameter(adDisplay, "adDisplay");

        this.activityProvider = activityProvider;
        this.uiExecutor = uiThreadExecutorService;
        this.placementId = placementId;
        this.marketplaceBridge = marketplaceBridge;
        this.adDisplay = adDisplay;
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final void loadAd(SettableFuture fetchResult, JSONObject extraParams, Map privacyData) {
        Logger.debug("MarketplaceCachedBannerAd - load() called");

        MarketplaceBannerLoadListener listener = new MarketplaceBannerLoadListener(this, fetchResult);
        com.fyber.marketplace.fairbid.bridge.MarketplaceBridge bridge = this.marketplaceBridge;
        String id = this.placementId;
        // The fetch future is handed to the listener; this method does not complete it.
        bridge.loadBanner(id, extraParams, privacyData, listener);
    }

    @Override
    public final AdDisplay show() {
        Logger.debug("MarketplaceCachedBannerAd - show() called");

        com.facebook.login.MediationOwnerRunnable showTask = new com.facebook.login.MediationOwnerRunnable(this, 14);
        // The task runs later on the UI executor, so show may return before the task has run.
        this.uiExecutor.execute(showTask);

        AdDisplay display = this.adDisplay;
        return display;
    }
}
