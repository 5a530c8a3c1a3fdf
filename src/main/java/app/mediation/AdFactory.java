/*
 * Static helpers that build ad objects for interstitial, rewarded and banner-view formats. Each
 * method checks its required arguments for null before constructing anything and returns the new
 * object without loading or showing it.
 */
package app.mediation;

import android.content.Context;

import net.pubnative.lite.sdk.interstitial.HyBidInterstitialAd;
import net.pubnative.lite.sdk.rewarded.HyBidRewardedAd;
import net.pubnative.lite.sdk.views.HyBidAdView;

import kotlin.jvm.internal.Intrinsics;

public final class AdFactory {
    public static HyBidInterstitialAd createInterstitial(Context context, String appToken, HyBidInterstitialListener interstitialListener) {
        // The null checks throw on a null context or appToken; the listener is not checked and is
        // passed on as given.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appToken, "zoneId");
        HyBidInterstitialAd hyBidInterstitialAd = new HyBidInterstitialAd(context, appToken, interstitialListener);
        return hyBidInterstitialAd;
    }

    /**
     * The WithId variant passes appId before appToken to the constructor, which is the reverse of
     * this method's parameter order.
     */
    public static HyBidInterstitialAd createInterstitialWithId(Context context, String appToken, String appId, HyBidInterstitialListener interstitialListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appToken, "zoneId");
        HyBidInterstitialAd hyBidInterstitialAd = new HyBidInterstitialAd(context, appId, appToken, interstitialListener);
        return hyBidInterstitialAd;
    }

    public static HyBidRewardedAd createRewarded(Context context, String appToken, VerveRewardedAdListener rewardedListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appToken, "zoneId");
        HyBidRewardedAd hyBidRewardedAd = new HyBidRewardedAd(context, appToken, rewardedListener);
        return hyBidRewardedAd;
    }

    /**
     * Same argument order as createInterstitialWithId: appId goes first to the constructor, then
     * appToken, then the listener.
     */
    public static HyBidRewardedAd createRewardedWithId(Context context, String appToken, String appId, VerveRewardedAdListener rewardedListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appToken, "zoneId");
        HyBidRewardedAd hyBidRewardedAd = new HyBidRewardedAd(context, appId, appToken, rewardedListener);
        return hyBidRewardedAd;
    }

    /**
     * Only the context is needed here; the view is returned without a listener or any ad attached.
     */
    public static HyBidAdView createAdView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        HyBidAdView hyBidAdView = new HyBidAdView(context);
        return hyBidAdView;
    }
}
