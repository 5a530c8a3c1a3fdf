/*
 * Chartboost rewarded version of the fullscreen adapter: createAd builds a Rewarded ad for the
 * placement, with this adapter as its callback and the stored mediation value, and the only thing
 * added to the base class is handling of the reward event.
 */
package com.velvovik.adapters.chartboost;

import androidx.annotation.NonNull;

import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.events.RewardEvent;

public final class ChartboostRewardedAdapter extends ChartboostFullscreenAdapter
        implements RewardedCallback {

    public final Mediation mediation;

    public ChartboostRewardedAdapter(@NonNull String location, Mediation mediation) {
        super(location);
        this.mediation = mediation;
    }

    @Override
    public final Ad createAd() {
        return new Rewarded(getPlacementId(), this, mediation);
    }

    @Override
    public final void onRewardEarned(@NonNull RewardEvent rewardEvent) {
        // Earning the reward is what reports completion; a dismiss without a reward only reports
        // closed through the base class.
        onAdCompleted();
    }
}
