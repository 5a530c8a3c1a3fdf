/*
 * Wraps an AppLovin banner for mediation. Construction picks the size and queues view setup on the
 * UI executor. show queues the display step there too and returns the shared AdDisplay at once, so
 * callers can attach listeners before the view appears.
 */
package app.mediation;

import android.app.Activity;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import tasks.ShowTask;

import java.util.concurrent.ExecutorService;

public final class AppLovinBannerAd extends BaseCachedAd {
    public final AdDisplay adDisplay;
    public AppLovinAdView adView;
    public final AppLovinAdSize adSize;
    public final RewardedAdHandle bannerAdFactory;
    public final ExecutorService uiThreadExecutor;
    public final String instanceId;
    public final SettableFuture fetchFuture;

    public AppLovinBannerAd(String instanceId, Activity activity, DensityHelper deviceUtils, AppLovinSdk appLovinSdk, SettableFuture<DisplayableFetchResult> fetchFuture, ExecutorService uiThreadExecutorService, AdDisplay adDisplay, RewardedAdHandle bannerAdFactory) {
        super();
        this.instanceId = instanceId;
        this.fetchFuture = fetchFuture;
        this.uiThreadExecutor = uiThreadExecutorService;
        this.adDisplay = adDisplay;
        this.bannerAdFactory = bannerAdFactory;
        // Tablets get the LEADER size and all other devices get BANNER.
        this.adSize = deviceUtils.isTablet() ? AppLovinAdSize.LEADER : AppLovinAdSize.BANNER;
        // Setup is queued rather than run inline, so the constructor returns before it finishes.
        uiThreadExecutorService.execute(new androidx.emoji2.text.MediationTaskRunnable(23, this, appLovinSdk, activity));
    }

    @Override
    public final boolean isAvailable() {
        // Reports availability unconditionally, without checking the adView field.
        return true;
    }

    @Override
    public final AdDisplay show() {
        this.uiThreadExecutor.execute(new ShowTask(23, this, this.adDisplay));
        return this.adDisplay;
    }
}
