// Stand-in for Vungle (Liftoff) SDK 6: NativeAd; loadAd "loads" placeholder texts, rendering reports an impression.
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import com.vungle.warren.ui.view.MediaView;
import java.util.List;

public class NativeAd {
    private final String placementId;
    private NativeAdListener listener;
    private boolean loaded;

    public NativeAd(Context context, String placementId) { this.placementId = placementId; }

    public void loadAd(AdConfig config, String markup, NativeAdListener listener) {
        this.listener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (this.listener != null) this.listener.onNativeAdLoaded(this);
        });
    }

    public boolean canPlayAd() { return loaded; }

    public String getAdTitle() { return "Vungle ad"; }

    public String getAdBodyText() { return "Placeholder native ad"; }

    public String getAdCallToActionText() { return "Open"; }

    public String getAdSponsoredText() { return null; }

    public Double getAdStarRating() { return null; }

    public String getAppIcon() { return null; }

    /**
     * Empty in this stub; the real call places the ad-choices icon in the given view.
     */
    public void setAdOptionsRootView(FrameLayout view) {}

    public void registerViewForInteraction(NativeAdLayout root, MediaView mediaView, View iconView, List<View> clickableViews) {
        root.nativeAd = this;
    }

    void onRendered() { if (listener != null) listener.onAdImpression(placementId); }

    public void unregisterView() {}

    public void destroy() {
        loaded = false;
        listener = null;
    }
}
