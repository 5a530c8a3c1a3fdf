/*
 * Carries one deferred mediation step as a Runnable whose three untyped slots are cast, when it
 * runs, to the types its kind expects. Kinds 21, 22 and 25 differ only in which owner supplies the
 * sender. Kind 24 chains a task to a future, and kinds 23, 27 and 28 drive banner work and
 * callbacks. A slot of the wrong type fails with ClassCastException only at run time, not at
 * construction.
 */
package androidx.emoji2.text;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.banner.BannerListener;

import app.mediation.AdEventBase;
import app.mediation.AdShowRequest;
import app.mediation.BannerEventListener;

import com.fyber.fairbid.common.concurrency.SettableFuture;

import android.app.Activity;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinSdk;

import app.mediation.AnalyticsEvent;
import app.mediation.AppLovinBannerAd;
import app.mediation.AppLovinBannerListener;
import app.mediation.CrashReporter;
import app.mediation.EventDispatcher;
import app.mediation.ResponseDispatcher;
import app.mediation.SdkStartReporter;

/**
 * A runnable chosen by kind, holding the three objects it acts on.
 * Kind 21: sends an SDK start event through the reporter's sender, answers going to the response
 * dispatcher (the retried start-failure report).
 * Kind 22: sends a crash report through the crash reporter's sender, answers going to the response
 * dispatcher (CrashReporter's retried upload).
 * Kind 23: builds an AppLovin banner's view on the activity (UI thread), its listener hearing the load, clicks and
 * displays, and starts loading it (AppLovinBannerAd's constructor).
 * Kind 24: runs the runnable (a crash-guarded task), then completes the future with the result
 * (MainThreadExecutorService.submit(Runnable, result)).
 * Kind 25: sends the event through the dispatcher's sender right away, answers going to the
 * response dispatcher (EventDispatcher's foreground path).
 * Kind 27: a banner show that carries only a display result (a failed request) goes to the banner
 * listeners as an error (BannerEventListener).
 * Kind 28: a banner that moved to a new view reports its show, with the impression data, to both
 * banner listeners (BannerEventListener).
 */
public final class MediationTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public MediationTaskRunnable(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 21:
                ((SdkStartReporter) this.first).eventSender.sendEvent((AnalyticsEvent) this.second, (ResponseDispatcher) this.third);
                return;
            case 22:
                ((CrashReporter) this.first).eventSender.sendEvent((AnalyticsEvent) this.second, (ResponseDispatcher) this.third);
                return;
            case 23: {
                AppLovinBannerAd bannerAd = (AppLovinBannerAd) this.first;
                // The second slot supplies the SDK instance and the third the activity the view is
                // created on; the size comes from the banner itself.
                AppLovinAdView adView = new AppLovinAdView((AppLovinSdk) this.second, bannerAd.adSize, (Activity) this.third);
                // One listener object fills all three roles, so load, click and display events all
                // reach the same listener tied to this banner.
                AppLovinBannerListener listener = new AppLovinBannerListener(bannerAd);
                adView.setAdLoadListener(listener);
                adView.setAdClickListener(listener);
                adView.setAdDisplayListener(listener);
                // The view is stored on the banner before loading starts, so it is already set
                // even if a load callback arrives during loadNextAd.
                bannerAd.adView = adView;
                adView.loadNextAd();
                return;
            }
            case 24:
                ((Runnable) this.first).run();
                ((SettableFuture) this.second).set(this.third);
                return;
            case 25:
                ((EventDispatcher) this.first).sender.sendEvent((AnalyticsEvent) this.second, (ResponseDispatcher) this.third);
                return;
            case 27:
                ((BannerEventListener) this.first).notifyError(((AdEventBase) this.second).code, ((AdShowRequest) this.third).displayResult);
                return;
            case 28: {
                BannerEventListener owner = (BannerEventListener) this.first;
                // The numeric code is turned into text and used as the placement id; for example,
                // code 1234 is reported as "1234".
                String placementId = String.valueOf(((AdEventBase) this.second).code);
                // Each listener may be absent and is null-checked on its own, so a missing primary
                // listener does not stop the fallback from hearing the show.
                BannerListener bannerListener = (BannerListener) owner.listenerHandler.pendingClick.get();
                if (bannerListener != null) {
                    bannerListener.onShow(placementId, (ImpressionData) this.third);
                }
                BannerListener fallbackBannerListener = (BannerListener) owner.fallbackListenerHandler.pendingMetadata.get();
                if (fallbackBannerListener != null) {
                    fallbackBannerListener.onShow(placementId, (ImpressionData) this.third);
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
