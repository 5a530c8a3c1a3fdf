/*
 * Runs one deferred show of a cached full-screen ad. A cached-ad class builds it with a kind, the
 * class's own instance and the foreground activity, then queues it on an executor, as
 * GamCachedRewardedAd does with kind 3. When it runs, it casts the two untyped fields by kind and
 * reads the wrapper's network ad. If an ad is there, it may register the wrapper's activity
 * interceptor, attaches a callback built around the wrapper and calls the SDK's show(). The
 * wrapper's fields are the shared state: the ad shown is whichever one the wrapper holds when
 * run() executes, not the one present when the runnable was queued.
 */
package app.mediation;

import android.app.Activity;

import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

// Shows a cached AdMob/GAM full-screen ad on the UI thread, selected by kind (0 AdMob interstitial,
// 1 GAM interstitial, 2 AdMob rewarded, 3 GAM rewarded). These kinds were TaskRunnable's 0-3.
public final class CachedAdShowRunnable implements Runnable {

    /**
     * first and second are cast according to kind in run(); a pair that does not match kind only
     * fails there, with a ClassCastException.
     */
    public final int kind;
    /**
     * Holds the cached-ad wrapper whose fields run() reads: AdMobCachedInterstitialAd,
     * GamCachedInterstitialAd, AdMobCachedRewardedAd or GamCachedRewardedAd, for kinds 0 to 3.
     */
    public final Object first;
    /**
     * Holds the activity the ad is shown over; it is cast to Activity for every kind.
     */
    public final Object second;

    /**
     * The arguments are stored unchecked. A null is caught only in run(), where
     * checkNotNullParameter throws before anything is shown.
     */
    public CachedAdShowRunnable(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.first = arg1;
        this.second = arg2;
    }

    @Override
    public final void run() {
        // Set to null when no ad is cached, and that null is what triggers the error log.
        Unit unit = Unit.INSTANCE;
        // A kind outside 0 to 3 reaches the default branch and throws wherever run() is called,
        // and nothing is shown or logged first.
        switch (this.kind) {
            case 0:
                // Kinds 0–3 share one pattern: with no cached ad nothing is shown and only an
                // error is logged.
                AdMobCachedInterstitialAd adMobCachedInterstitialAd = (AdMobCachedInterstitialAd) this.first;
                Activity activity = (Activity) this.second;
                Intrinsics.checkNotNullParameter(adMobCachedInterstitialAd, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // The wrapper's current ad is read here, at run time, not when the runnable was
                // built.
                InterstitialAd interstitialAd = adMobCachedInterstitialAd.networkObject;
                if (interstitialAd != null) {
                    // The interceptor is registered before show() so it is in place when the ad
                    // activity opens. It is added only when ad transparency is enabled for the ad
                    // type.
                    if (adMobCachedInterstitialAd.adapter.isAdTransparencyEnabledFor(Constants.AdType.INTERSTITIAL)) {
                        adMobCachedInterstitialAd.activityProvider.addInterceptor(adMobCachedInterstitialAd.activityResumeWatcher);
                    }
                    // The callback is attached before show() so no full-screen event fires without
                    // it.
                    interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(adMobCachedInterstitialAd));
                    interstitialAd.show(activity);
                } else {
                    unit = null;
                }
                if (unit == null) {
                    Logger.error("AdMobCachedInterstitialAd - Interstitial ad was not loaded");
                }
                // Each case returns right after its log so control never falls through into the
                // next kind.
                return;
            case 1:
                GamCachedInterstitialAd gamCachedInterstitialAd = (GamCachedInterstitialAd) this.first;
                Activity gamInterstitialActivity = (Activity) this.second;
                Intrinsics.checkNotNullParameter(gamCachedInterstitialAd, "this$0");
                Intrinsics.checkNotNullParameter(gamInterstitialActivity, "$activity");
                InterstitialAd gamInterstitialAd = gamCachedInterstitialAd.interstitialAd;
                if (gamInterstitialAd != null) {
                    if (gamCachedInterstitialAd.adapter.isAdTransparencyEnabledFor(Constants.AdType.INTERSTITIAL)) {
                        gamCachedInterstitialAd.activityProvider.addInterceptor(gamCachedInterstitialAd.interstitialAdActivityInterceptor);
                    }
                    gamInterstitialAd.setFullScreenContentCallback(new GamFullScreenAdCallback(gamCachedInterstitialAd));
                    gamInterstitialAd.show(gamInterstitialActivity);
                } else {
                    unit = null;
                }
                if (unit == null) {
                    Logger.error("GAMCachedInterstitialAd - Interstitial ad was not loaded");
                }
                return;
            case 2:
                AdMobCachedRewardedAd adMobCachedRewardedAd = (AdMobCachedRewardedAd) this.first;
                Activity rewardedActivity = (Activity) this.second;
                Intrinsics.checkNotNullParameter(adMobCachedRewardedAd, "this$0");
                Intrinsics.checkNotNullParameter(rewardedActivity, "$activity");
                RewardedAd rewardedAd = adMobCachedRewardedAd.rewardedAd;
                if (rewardedAd != null) {
                    // Rewarded kinds check transparency for REWARDED rather than INTERSTITIAL, so
                    // each ad type follows its own setting.
                    if (adMobCachedRewardedAd.adapter.isAdTransparencyEnabledFor(Constants.AdType.REWARDED)) {
                        adMobCachedRewardedAd.activityProvider.addInterceptor(adMobCachedRewardedAd.rewardedAdActivityInterceptor);
                    }
                    // The same object serves as the full-screen callback and as the reward
                    // listener.
                    RewardedAdCallback rewardedAdCallback = new RewardedAdCallback(adMobCachedRewardedAd);
                    rewardedAd.setFullScreenContentCallback(rewardedAdCallback);
                    rewardedAd.show(rewardedActivity, rewardedAdCallback);
                } else {
                    unit = null;
                }
                if (unit == null) {
                    Logger.error("AdMobCachedRewardedAd - Rewarded ad was not loaded");
                }
                return;
            case 3:
                GamCachedRewardedAd cachedRewardedAd = (GamCachedRewardedAd) this.first;
                Activity gamRewardedActivity = (Activity) this.second;
                Intrinsics.checkNotNullParameter(cachedRewardedAd, "this$0");
                Intrinsics.checkNotNullParameter(gamRewardedActivity, "$activity");
                // This is GamCachedRewardedAd.networkObject, which that class clears on a fetch or
                // show error. A show queued before such an error therefore ends in the not-loaded
                // log instead of a show.
                RewardedAd gamRewardedAd = cachedRewardedAd.networkObject;
                if (gamRewardedAd != null) {
                    if (cachedRewardedAd.adapter.isAdTransparencyEnabledFor(Constants.AdType.REWARDED)) {
                        cachedRewardedAd.activityProvider.addInterceptor(cachedRewardedAd.activityResumeWatcher);
                    }
                    // A new listener wrapping cachedRewardedAd is built for each show.
                    GamRewardedAdListener gamRewardedAdListener = new GamRewardedAdListener(cachedRewardedAd);
                    gamRewardedAd.setFullScreenContentCallback(gamRewardedAdListener);
                    gamRewardedAd.show(gamRewardedActivity, gamRewardedAdListener);
                } else {
                    unit = null;
                }
                if (unit == null) {
                    Logger.error("GAMCachedRewardedAd - Rewarded ad was not loaded");
                }
                return;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
