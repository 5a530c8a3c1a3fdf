// Stand-in for Ogury SDK: an interstitial; load "loads" a placeholder, show() reports displayed and closed.
package com.ogury.ed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class OguryInterstitialAd {
    final Handler main = new Handler(Looper.getMainLooper());
    final String adUnitId;
    boolean loaded;
    private OguryAdListener listener;

    public OguryInterstitialAd(Context context, String adUnitId) { this.adUnitId = adUnitId; }

    public void setListener(OguryInterstitialAdListener listener) { this.listener = listener; }

    void listener(OguryAdListener listener) { this.listener = listener; }

    /**
     * Always succeeds after one main-thread post, with no request; the SDK fetches an ad and may
     * report an error.
     */
    public void load() {
        main.post(() -> {
            loaded = true;
            if (listener != null) listener.onAdLoaded();
        });
    }

    public boolean isLoaded() { return loaded; }

    public void show() {
        main.post(() -> {
            if (listener == null) return;
            if (!loaded) {
                listener.onAdError(new OguryError(2008, "No ad loaded"));
                return;
            }
            loaded = false;
            listener.onAdDisplayed();
            onCompleted(listener);
            listener.onAdClosed();
        });
    }

    void onCompleted(OguryAdListener listener) {}
}
