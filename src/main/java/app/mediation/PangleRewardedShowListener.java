/*
 * Forwards rewarded-ad interaction callbacks to the owning PangleRewardedAdapter's handler: a
 * click sends true on the click stream, a show sends SUCCESS on the display stream and asks for
 * instance metadata, a dismissal sets the close listener, and an earned reward sets the reward
 * listener.
 */
package app.mediation;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Logger;
import kotlin.jvm.internal.Intrinsics;


public final class PangleRewardedShowListener implements PAGRewardedAdInteractionListener {

    public final PangleRewardedAdapter adapter;

    public PangleRewardedShowListener(PangleRewardedAdapter pangleRewardedAdapter) {
        Intrinsics.checkNotNullParameter(pangleRewardedAdapter, "pangleRewardedAdapter");
        this.adapter = pangleRewardedAdapter;
    }

    @Override
    public final void onAdClicked() {
        this.adapter.handler.clickEventStream.sendEvent(true);
    }

    @Override
    public final void onAdDismissed() {
        this.adapter.handler.closeListener.set(true);
    }

    @Override
    public final void onAdShowed() {
        PangleRewardedAdapter pangleRewardedAdapter = this.adapter;
        pangleRewardedAdapter.handler.displayEventStream.sendEvent(DisplayResult.SUCCESS);
        // The metadata request uses the adapter's ad type and instance id and reports back to a
        // callback built on the same adapter.
        pangleRewardedAdapter.metadataProvider.getMetadataForInstance(pangleRewardedAdapter.adType, pangleRewardedAdapter.instanceId, new AdMetadataCallback(pangleRewardedAdapter));
    }

    @Override
    public final void onUserEarnedReward(PAGRewardItem pAGRewardItem) {
        Intrinsics.checkNotNullParameter(pAGRewardItem, "rewardItem");
        Logger.debug("PangleRewardedAdShowListener - onUserEarnedReward triggered with rewardItem containing rewardAmount = " + pAGRewardItem.getRewardAmount() + " for " + pAGRewardItem.getRewardName());
        // The reward is marked as earned whatever the amount or name; those two values only go to
        // the debug log.
        this.adapter.handler.rewardListener.set(true);
    }

    @Override
    public final void onUserEarnedRewardFail(int n, String string) {}
}
