// Stand-in for HyprMX SDK: a placement; loadAd "loads" a placeholder, showAd reports started, (rewarded) and closed.
package com.hyprmx.android.sdk.placement;

import android.os.Handler;
import android.os.Looper;

public class Placement {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String name;
    private PlacementListener listener;
    private boolean available;

    public Placement(String name) { this.name = name; }

    public String getName() { return name; }

    public void setPlacementListener(PlacementListener listener) { this.listener = listener; }

    public void loadAd() {
        // Never calls onAdNotAvailable, unlike HyprMX, which does when it has no ad to fill.
        main.post(() -> {
            available = true;
            if (listener != null) listener.onAdAvailable(this);
        });
    }

    public boolean isAdAvailable() { return available; }

    public void showAd() {
        main.post(() -> {
            if (!available) return;
            available = false;
            if (listener == null) return;
            listener.onAdStarted(this);
            if (listener instanceof RewardedPlacementListener) {
                ((RewardedPlacementListener) listener).onAdRewarded(this, "reward", 1);
            }
            listener.onAdClosed(this, true);
        });
    }
}
