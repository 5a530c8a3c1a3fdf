// Stand-in for myTarget SDK: RewardedAd; a finished show grants the default reward.
package com.my.target.ads;

import android.content.Context;

public final class RewardedAd extends BaseFullscreenAd {
    private RewardedAdListener listener;

    public RewardedAd(int slotId, Context context) { super(slotId, context); }

    public void setListener(RewardedAdListener listener) { this.listener = listener; }

    public RewardedAdListener getListener() { return listener; }

    @Override void onLoaded() { if (listener != null) listener.onLoad(this); }

    /**
     * Display, a default reward and dismissal all come at once here; the SDK reports each as the
     * viewer acts.
     */
    @Override void onShown() {
        if (listener == null) return;
        listener.onDisplay(this);
        listener.onReward(new Reward("default"), this);
        listener.onDismiss(this);
    }

    public interface RewardedAdListener {
        default void onLoad(RewardedAd ad) {}

        default void onNoAd(String reason, RewardedAd ad) {}

        default void onClick(RewardedAd ad) {}

        default void onDisplay(RewardedAd ad) {}

        default void onDismiss(RewardedAd ad) {}

        default void onReward(Reward reward, RewardedAd ad) {}
    }
}
