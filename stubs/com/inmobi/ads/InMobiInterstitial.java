// Stand-in for InMobi SDK: InMobiInterstitial; loads a placeholder, show() reports displayed, impression, reward and dismissed.
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import java.util.HashMap;
import java.util.Map;

public class InMobiInterstitial {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final long placementId;
    private final InterstitialAdEventListener listener;
    private Map<String, String> extras;
    private boolean ready;

    public InMobiInterstitial(Context context, long placementId, InterstitialAdEventListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setExtras(Map<String, String> extras) { this.extras = extras; }

    private AdMetaInfo info() { return new AdMetaInfo(placementId + "-" + System.currentTimeMillis(), 0.0); }

    public PreloadManager getPreloadManager() {
        return new PreloadManager() {
            @Override public void preload() {
                main.post(() -> listener.onAdFetchSuccessful(InMobiInterstitial.this, info()));
            }

            @Override public void load() { InMobiInterstitial.this.load(); }
        };
    }

    public void load() {
        // Never calls onAdLoadFailed; InMobi reports a failure when there is no fill.
        main.post(() -> {
            ready = true;
            listener.onAdLoadSucceeded(this, info());
        });
    }

    public boolean isReady() { return ready; }

    public void show() {
        main.post(() -> {
            if (!ready) {
                listener.onAdDisplayFailed(this);
                return;
            }
            ready = false;
            listener.onAdWillDisplay(this);
            listener.onAdDisplayed(this, info());
            listener.onAdImpression(this);
            // Sent on every show, unlike InMobi, which unlocks rewards only for rewarded
            // placements.
            listener.onRewardsUnlocked(this, new HashMap<>());
            listener.onAdDismissed(this);
        });
    }
}
