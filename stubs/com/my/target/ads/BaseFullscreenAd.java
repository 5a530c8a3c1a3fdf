// Stand-in for myTarget SDK: the shared part of InterstitialAd and RewardedAd. load() "loads" a placeholder at once;
// show() reports display, (reward) and dismissal.
package com.my.target.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.my.target.common.CustomParams;

public abstract class BaseFullscreenAd {
    final Handler main = new Handler(Looper.getMainLooper());
    final int slotId;
    final Context context;
    private final CustomParams customParams = new CustomParams();
    private Object engine;
    private boolean destroyed;

    BaseFullscreenAd(int slotId, Context context) {
        this.slotId = slotId;
        this.context = context;
    }

    public CustomParams getCustomParams() { return customParams; }

    /** The loaded ad's engine, null until a load succeeds. */
    public Object getEngine() { return engine; }

    public void load() {
        // Always loads; the real SDK can report onNoAd instead.
        main.post(() -> {
            if (destroyed) return;
            engine = "placeholder:" + slotId;
            onLoaded();
        });
    }

    /**
     * Ignores the bid id and loads as load() does.
     */
    public void loadFromBid(String bidId) { load(); }

    public void show() {
        main.post(() -> {
            if (destroyed || engine == null) return;
            engine = null;
            onShown();
        });
    }

    public void show(Context context) { show(); }

    public void destroy() {
        destroyed = true;
        engine = null;
    }

    abstract void onLoaded();

    abstract void onShown();
}
