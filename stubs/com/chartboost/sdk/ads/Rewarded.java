// Stand-in for Chartboost SDK: Rewarded; a finished show earns the reward.
package com.chartboost.sdk.ads;

import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.events.RewardEvent;

public class Rewarded extends FullscreenAd {
    public Rewarded(String location, RewardedCallback callback, Mediation mediation) {
        super(location, callback);
    }

    @Override void onCompleted() {
        ((RewardedCallback) callback).onRewardEarned(new RewardEvent(adId, this, 1));
    }
}
