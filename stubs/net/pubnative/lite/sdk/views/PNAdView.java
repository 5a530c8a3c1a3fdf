// Stand-in for Verve HyBid (PubNative) SDK: the banner view; loading or rendering fills it with a plain coloured placeholder.
package net.pubnative.lite.sdk.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public class PNAdView extends FrameLayout {
    public interface Listener {
        default void onAdLoaded() {}

        default void onAdLoadFailed(Throwable error) {}

        default void onAdImpression() {}

        default void onAdClick() {}
    }

    private Listener listener;

    public PNAdView(Context context) { super(context); }

    /**
     * Ignores token and zone and always shows a placeholder with no failure path; HyBid requests a
     * real ad.
     */
    public void load(String appToken, String zoneId, Listener listener) { fill(listener); }

    public void renderAd(String adMarkup, Listener listener) { fill(listener); }

    private void fill(Listener listener) {
        this.listener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            View placeholder = new View(getContext());
            placeholder.setBackgroundColor(Color.rgb(0, 105, 92));
            removeAllViews();
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (this.listener != null) {
                this.listener.onAdLoaded();
                this.listener.onAdImpression();
            }
        });
    }

    public void destroy() {
        removeAllViews();
        listener = null;
    }
}
