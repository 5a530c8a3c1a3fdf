// Stand-in for myTarget SDK: NativeAd; load() "loads" one placeholder promo banner.
package com.my.target.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.my.target.common.CustomParams;
import com.my.target.nativeads.banners.NativePromoBanner;
import com.my.target.nativeads.views.MediaAdView;
import java.util.List;

public class NativeAd {
    private final int slotId;
    private final Context context;
    private final CustomParams customParams = new CustomParams();
    private NativeAdListener listener;
    private NativePromoBanner banner;
    private int adChoicesPlacement;
    private int cachePolicy;

    public NativeAd(int slotId, Context context) {
        this.slotId = slotId;
        this.context = context;
    }

    public void setListener(NativeAdListener listener) { this.listener = listener; }

    public void setAdChoicesPlacement(int placement) { adChoicesPlacement = placement; }

    public void setCachePolicy(int policy) { cachePolicy = policy; }

    public CustomParams getCustomParams() { return customParams; }

    public NativePromoBanner getBanner() { return banner; }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            banner = new NativePromoBanner();
            if (listener != null) listener.onLoad(banner, this);
        });
    }

    /**
     * The bid id is ignored and a placeholder is loaded; the real call loads the ad that won the
     * bid.
     */
    public void loadFromBid(String bidId) { load(); }

    /**
     * Here onShow fires as soon as a view is registered; the real SDK reports it once the ad is
     * shown on screen.
     */
    public void registerView(View view, List<View> clickableViews, MediaAdView mediaAdView) {
        if (listener != null) listener.onShow(this);
    }

    public void unregisterView() {}

    public void handleAdChoicesClick(Context context) {}

    public interface NativeAdListener {
        default void onLoad(NativePromoBanner banner, NativeAd ad) {}

        default void onNoAd(String reason, NativeAd ad) {}

        default void onClick(NativeAd ad) {}

        default void onShow(NativeAd ad) {}

        default void onVideoPlay(NativeAd ad) {}

        default void onVideoPause(NativeAd ad) {}

        default void onVideoComplete(NativeAd ad) {}
    }
}
