// Stand-in for HyprMX SDK: rewarded placement callbacks.
package com.hyprmx.android.sdk.placement;

public interface RewardedPlacementListener extends PlacementListener {
    default void onAdRewarded(Placement placement, String rewardName, int rewardValue) {}
}
