package tasks;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.vungle.warren.Banners;
import com.vungle.warren.VungleBanner;

import java.util.List;
import java.util.concurrent.Callable;

import app.mediation.AppLovinBannerAd;
import app.mediation.AppLovinBannerWrapper;
import app.mediation.PlacementSearchTask;
import app.mediation.VungleBannerWrapper;
import app.mediation.VungleCachedBannerAd;
import app.mediation.VunglePlayCallback;

/**
 * A runnable chosen by kind, holding the two objects it acts on.
 * Kind 22: shows a Vungle banner: the banner loaded for the ad's instance (and its session's markup)
 * is taken with a play callback that passes clicks on, and reaches the display wrapped, or NOT_READY
 * when Vungle has none (VungleCachedBannerAd.show on the main thread).
 * Kind 23: hands the AppLovin banner's view to the display wrapped, or NOT_READY while the view is
 * not built (AppLovinBannerAd.show on the UI executor).
 * Kind 24: hands a placement search's results to its listener, if it has one (posted on the main handler).
 * Kind 25: runs the callable and completes the future with its result, or with what it threw
 * (MainThreadExecutorService.submit(Callable) on the main thread).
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
                VungleBanner banner = Banners.getBanner(bannerAd.instanceId, bannerAd.sessionId, bannerAd.bannerAdConfig, new VunglePlayCallback(bannerAd));
                if (banner == null) {
                    display.displayEventStream.sendEvent(DisplayResult.NOT_READY);
                } else {
                    display.displayEventStream.sendEvent(new DisplayResult(new VungleBannerWrapper(banner)));
                }
                return;
            }
            case 23: {
                AppLovinBannerAd bannerAd = (AppLovinBannerAd) this.first;
                AdDisplay display = (AdDisplay) this.second;
                if (bannerAd.adView == null) {
                    display.displayEventStream.sendEvent(DisplayResult.NOT_READY);
                } else {
                    display.displayEventStream.sendEvent(new DisplayResult(new AppLovinBannerWrapper(bannerAd.adView)));
                }
                return;
            }
            case 24: {
                PlacementSearchTask search = (PlacementSearchTask) this.first;
                if (search.getListener() != null) {
                    search.getListener().onResult((List) this.second);
                }
                return;
            }
            case 25: {
                SettableFuture future = (SettableFuture) this.first;
                try {
                    future.set(((Callable) this.second).call());
                } catch (Exception e) {
                    future.setException(e);
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
