// Stand-in for myTarget SDK: MyTargetView, the banner view; loading fills it with a plain coloured placeholder.
package com.my.target.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import com.my.target.common.CustomParams;

public class MyTargetView extends FrameLayout {
    private final CustomParams customParams = new CustomParams();
    private int slotId;
    private AdSize adSize = AdSize.ADSIZE_320x50;
    private boolean refreshAd = true;
    private MyTargetViewListener listener;
    private boolean destroyed;

    public MyTargetView(Context context) { super(context); }

    public void setSlotId(int slotId) { this.slotId = slotId; }

    public void setAdSize(AdSize adSize) { this.adSize = adSize; }

    public AdSize getAdSize() { return adSize; }

    /**
     * Stored but never read here; the real view rotates ads when refresh is on.
     */
    public void setRefreshAd(boolean refreshAd) { this.refreshAd = refreshAd; }

    public void setListener(MyTargetViewListener listener) { this.listener = listener; }

    public MyTargetViewListener getListener() { return listener; }

    public CustomParams getCustomParams() { return customParams; }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            View placeholder = new View(getContext());
            placeholder.setBackgroundColor(Color.rgb(233, 30, 99));
            removeAllViews();
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // onLoad and onShow fire together and a failure (onNoAd) never comes, unlike the real
            // view.
            if (listener != null) {
                listener.onLoad(this);
                listener.onShow(this);
            }
        });
    }

    /**
     * Ignores the bid id.
     */
    public void loadFromBid(String bidId) { load(); }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    public static final class AdSize {
        public static final AdSize ADSIZE_320x50 = new AdSize(320, 50);
        public static final AdSize ADSIZE_300x250 = new AdSize(300, 250);
        public static final AdSize ADSIZE_728x90 = new AdSize(728, 90);

        private final int width;
        private final int height;

        private AdSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() { return width; }

        public int getHeight() { return height; }
    }

    public interface MyTargetViewListener {
        default void onLoad(MyTargetView view) {}

        default void onNoAd(String reason, MyTargetView view) {}

        default void onShow(MyTargetView view) {}

        default void onClick(MyTargetView view) {}
    }
}
