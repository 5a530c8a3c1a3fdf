// Stand-in for ironSource's Pangle adapter (com.ironsource.adapters.pangle.PangleAdapter): its show helpers, which show the Pangle ad on the activity.
package com.ironsource.adapters.pangle;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;

public class PangleAdapter {
    public static void showInterstitial(PAGInterstitialAd ad, Activity activity) {
        ad.show(activity);
    }

    public static void e(PAGRewardedAd ad, Activity activity) {
        ad.show(activity);
    }
}
