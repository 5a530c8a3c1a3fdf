// Stand-in for InMobi SDK: InMobiBanner; loading fills it with a plain coloured placeholder.
package com.inmobi.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import com.inmobi.ads.listeners.BannerAdEventListener;
import java.util.Map;

public class InMobiBanner extends RelativeLayout {
    public enum AnimationType { ANIMATION_OFF, ROTATE_HORIZONTAL_AXIS, ANIMATION_ALPHA, ROTATE_VERTICAL_AXIS }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final long placementId;
    private BannerAdEventListener listener;
    private Map<String, String> extras;
    private boolean fetched;
    private boolean destroyed;

    public InMobiBanner(Context context, long placementId) {
        super(context);
        this.placementId = placementId;
    }

    public void setExtras(Map<String, String> extras) { this.extras = extras; }

    /**
     * Ignored here, unlike InMobi, which refreshes the banner on its own when enabled.
     */
    public void setEnableAutoRefresh(boolean enable) {}

    public void setAnimationType(AnimationType type) {}

    /**
     * Ignored here, while InMobi uses it as the size of the requested banner.
     */
    public void setBannerSize(int widthDp, int heightDp) {}

    public void setListener(BannerAdEventListener listener) { this.listener = listener; }

    private AdMetaInfo info() { return new AdMetaInfo(placementId + "-" + System.currentTimeMillis(), 0.0); }

    public PreloadManager getPreloadManager() {
        return new PreloadManager() {
            @Override public void preload() {
                main.post(() -> {
                    if (destroyed) return;
                    fetched = true;
                    if (listener != null) listener.onAdFetchSuccessful(InMobiBanner.this, info());
                });
            }

            @Override public void load() { InMobiBanner.this.load(); }
        };
    }

    /**
     * Succeeds even without a preload and never calls onAdLoadFailed, unlike InMobi, which can
     * fail to fill.
     */
    public void load() {
        main.post(() -> {
            if (destroyed) return;
            View placeholder = new View(getContext());
            placeholder.setBackgroundColor(Color.rgb(0, 188, 212));
            removeAllViews();
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (listener != null) {
                listener.onAdLoadSucceeded(this, info());
                listener.onAdDisplayed(this);
                listener.onAdImpression(this);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
        listener = null;
    }
}
