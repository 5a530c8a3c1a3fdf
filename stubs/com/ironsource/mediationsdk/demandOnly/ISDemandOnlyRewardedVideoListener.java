// Stand-in for IronSource (LevelPlay) SDK: demand-only rewarded video callbacks.
package com.ironsource.mediationsdk.demandOnly;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface ISDemandOnlyRewardedVideoListener {
    default void onRewardedVideoAdLoadSuccess(String instanceId) {}

    default void onRewardedVideoAdLoadFailed(String instanceId, IronSourceError error) {}

    default void onRewardedVideoAdOpened(String instanceId) {}

    default void onRewardedVideoAdClosed(String instanceId) {}

    default void onRewardedVideoAdShowFailed(String instanceId, IronSourceError error) {}

    default void onRewardedVideoAdClicked(String instanceId) {}

    default void onRewardedVideoAdRewarded(String instanceId) {}
}
