// Stand-in for myTarget SDK: InterstitialAd.
package com.my.target.ads;

import android.content.Context;

public final class InterstitialAd extends BaseFullscreenAd {
    private InterstitialAdListener listener;

    public InterstitialAd(int slotId, Context context) { super(slotId, context); }

    public void setListener(InterstitialAdListener listener) { this.listener = listener; }

    public InterstitialAdListener getListener() { return listener; }

    @Override void onLoaded() { if (listener != null) listener.onLoad(this); }

    @Override void onShown() {
        // Display, video completed and dismiss fire together, with no time on screen, unlike a
        // real show.
        if (listener == null) return;
        listener.onDisplay(this);
        listener.onVideoCompleted(this);
        listener.onDismiss(this);
    }

    public interface InterstitialAdListener {
        default void onLoad(InterstitialAd ad) {}

        default void onNoAd(String reason, InterstitialAd ad) {}

        default void onClick(InterstitialAd ad) {}

        default void onDisplay(InterstitialAd ad) {}

        default void onDismiss(InterstitialAd ad) {}

        default void onVideoCompleted(InterstitialAd ad) {}
    }
}
