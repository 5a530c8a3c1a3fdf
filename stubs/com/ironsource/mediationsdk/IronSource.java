// Stand-in for IronSource (LevelPlay) SDK: the demand-only entry points. Init succeeds; loads "load" a placeholder for the instance and
// report through the listener set for it; shows report opened, (rewarded) and closed. No network.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerLayout;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyRewardedVideoListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class IronSource {
    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER, NATIVE_AD }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Set<String> READY_INTERSTITIALS = new HashSet<>();
    private static final Set<String> READY_REWARDED = new HashSet<>();
    private static final Map<String, ISDemandOnlyBannerLayout> BANNERS = new HashMap<>();
    private static final Map<String, String> META_DATA = new HashMap<>();
    private static ISDemandOnlyInterstitialListener interstitialListener;
    private static ISDemandOnlyRewardedVideoListener rewardedListener;
    private static boolean consent;

    /**
     * Does nothing, unlike ironSource, which starts the SDK for the given app key and ad units.
     */
    public static void initISDemandOnly(Context context, String appKey, AD_UNIT... adUnits) {}

    /**
     * Only stored; nothing here reads consent or meta data, while ironSource passes them on to its
     * ad networks.
     */
    public static void setConsent(boolean value) { consent = value; }

    public static void setMetaData(String key, String value) { META_DATA.put(key, value); }

    public static void setISDemandOnlyInterstitialListener(ISDemandOnlyInterstitialListener listener) { interstitialListener = listener; }

    public static void setISDemandOnlyRewardedVideoListener(ISDemandOnlyRewardedVideoListener listener) { rewardedListener = listener; }

    public static void loadISDemandOnlyInterstitial(Activity activity, String instanceId) {
        MAIN.post(() -> {
            // Every load succeeds; ironSource calls onInterstitialAdLoadFailed when no ad is
            // filled.
            READY_INTERSTITIALS.add(instanceId);
            if (interstitialListener != null) interstitialListener.onInterstitialAdReady(instanceId);
        });
    }

    public static boolean isISDemandOnlyInterstitialReady(String instanceId) { return READY_INTERSTITIALS.contains(instanceId); }

    public static void showISDemandOnlyInterstitial(String instanceId) {
        MAIN.post(() -> {
            ISDemandOnlyInterstitialListener listener = interstitialListener;
            if (listener == null) return;
            if (!READY_INTERSTITIALS.remove(instanceId)) {
                listener.onInterstitialAdShowFailed(instanceId, new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show"));
                return;
            }
            listener.onInterstitialAdOpened(instanceId);
            listener.onInterstitialAdClosed(instanceId);
        });
    }

    public static void loadISDemandOnlyRewardedVideo(Activity activity, String instanceId) {
        MAIN.post(() -> {
            // Every load succeeds; ironSource calls onRewardedVideoAdLoadFailed when no ad is
            // filled.
            READY_REWARDED.add(instanceId);
            if (rewardedListener != null) rewardedListener.onRewardedVideoAdLoadSuccess(instanceId);
        });
    }

    public static boolean isISDemandOnlyRewardedVideoAvailable(String instanceId) { return READY_REWARDED.contains(instanceId); }

    public static void showISDemandOnlyRewardedVideo(String instanceId) {
        MAIN.post(() -> {
            ISDemandOnlyRewardedVideoListener listener = rewardedListener;
            if (listener == null) return;
            if (!READY_REWARDED.remove(instanceId)) {
                listener.onRewardedVideoAdShowFailed(instanceId, new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show"));
                return;
            }
            listener.onRewardedVideoAdOpened(instanceId);
            // Every show rewards here, while ironSource rewards only when the user finishes the
            // video.
            listener.onRewardedVideoAdRewarded(instanceId);
            listener.onRewardedVideoAdClosed(instanceId);
        });
    }

    public static ISDemandOnlyBannerLayout createBannerForDemandOnly(Activity activity, ISBannerSize size) {
        return new ISDemandOnlyBannerLayout(activity, size);
    }

    public static void loadISDemandOnlyBanner(Activity activity, ISDemandOnlyBannerLayout layout, String instanceId) {
        BANNERS.put(instanceId, layout);
        MAIN.post(() -> ISDemandOnlyBannerLayout.fill(layout, instanceId));
    }

    public static void destroyISDemandOnlyBanner(String instanceId) {
        ISDemandOnlyBannerLayout layout = BANNERS.remove(instanceId);
        if (layout != null) ISDemandOnlyBannerLayout.clear(layout);
    }
}
