// Stand-in for Mintegral SDK: rewarded video callbacks.
package com.mbridge.msdk.out;

public interface RewardVideoListener {
    default void onLoadSuccess(MBridgeIds ids) {}

    default void onVideoLoadSuccess(MBridgeIds ids) {}

    default void onVideoLoadFail(MBridgeIds ids, String message) {}

    default void onAdShow(MBridgeIds ids) {}

    default void onAdClose(MBridgeIds ids, RewardInfo rewardInfo) {}

    default void onShowFail(MBridgeIds ids, String message) {}

    default void onVideoAdClicked(MBridgeIds ids) {}

    default void onVideoComplete(MBridgeIds ids) {}

    default void onEndcardShow(MBridgeIds ids) {}
}
