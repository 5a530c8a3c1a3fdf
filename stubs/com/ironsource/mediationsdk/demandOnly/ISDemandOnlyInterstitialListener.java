// Stand-in for IronSource (LevelPlay) SDK: demand-only interstitial callbacks.
package com.ironsource.mediationsdk.demandOnly;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface ISDemandOnlyInterstitialListener {
    default void onInterstitialAdReady(String instanceId) {}

    default void onInterstitialAdLoadFailed(String instanceId, IronSourceError error) {}

    default void onInterstitialAdOpened(String instanceId) {}

    default void onInterstitialAdClosed(String instanceId) {}

    default void onInterstitialAdShowFailed(String instanceId, IronSourceError error) {}

    default void onInterstitialAdClicked(String instanceId) {}
}
