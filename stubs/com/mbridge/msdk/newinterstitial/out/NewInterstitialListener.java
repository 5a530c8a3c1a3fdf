// Stand-in for Mintegral SDK: interstitial callbacks.
package com.mbridge.msdk.newinterstitial.out;

import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

/**
 * Every callback here is a default no-op; the SDK's interface declares them without bodies.
 */
public interface NewInterstitialListener {
    default void onLoadCampaignSuccess(MBridgeIds ids) {}

    default void onResourceLoadSuccess(MBridgeIds ids) {}

    default void onResourceLoadFail(MBridgeIds ids, String message) {}

    default void onAdShow(MBridgeIds ids) {}

    default void onAdClose(MBridgeIds ids, RewardInfo rewardInfo) {}

    default void onShowFail(MBridgeIds ids, String message) {}

    default void onAdClicked(MBridgeIds ids) {}

    default void onVideoComplete(MBridgeIds ids) {}

    default void onAdCloseWithNIReward(MBridgeIds ids, RewardInfo rewardInfo) {}

    default void onEndcardShow(MBridgeIds ids) {}
}
