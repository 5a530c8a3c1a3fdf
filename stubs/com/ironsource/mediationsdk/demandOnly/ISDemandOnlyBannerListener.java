// Stand-in for IronSource (LevelPlay) SDK: demand-only banner callbacks.
package com.ironsource.mediationsdk.demandOnly;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface ISDemandOnlyBannerListener {
    default void onBannerAdLoaded(String instanceId) {}

    default void onBannerAdLoadFailed(String instanceId, IronSourceError error) {}

    default void onBannerAdShown(String instanceId) {}

    default void onBannerAdClicked(String instanceId) {}

    default void onBannerAdLeftApplication(String instanceId) {}
}
