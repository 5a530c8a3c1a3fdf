// Stand-in for Chartboost SDK: rewarded callbacks.
package com.chartboost.sdk.callbacks;

import com.chartboost.sdk.events.RewardEvent;

public interface RewardedCallback extends DismissibleAdCallback {
    default void onRewardEarned(RewardEvent event) {}
}
