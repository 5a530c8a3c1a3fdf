// Stand-in for Unity Ads SDK: BannerView; load fills it with a plain coloured placeholder and reports loaded and shown.
package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import com.unity3d.ads.UnityAdsLoadOptions;

public class BannerView extends RelativeLayout {
    private final String placementId;
    private final UnityBannerSize size;
    private IListener listener;
    private boolean destroyed;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        this.size = size;
    }

    public String getPlacementId() { return placementId; }

    public UnityBannerSize getSize() { return size; }

    public void setListener(IListener listener) { this.listener = listener; }

    public IListener getListener() { return listener; }

    public void load() { load(new UnityAdsLoadOptions()); }

    public void load(UnityAdsLoadOptions options) {
        // Never fails and makes no request here: one main-thread post adds a dark placeholder
        // view, then reports loaded and shown together; the SDK fetches an ad and may report a
        // load failure.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            View placeholder = new View(getContext());
            placeholder.setBackgroundColor(Color.rgb(33, 33, 33));
            removeAllViews();
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (listener != null) {
                listener.onBannerLoaded(this);
                listener.onBannerShown(this);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
        listener = null;
    }

    public interface IListener {
        void onBannerLoaded(BannerView bannerView);

        void onBannerShown(BannerView bannerView);

        void onBannerClick(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }

    public abstract static class Listener implements IListener {
        @Override public void onBannerLoaded(BannerView bannerView) {}

        @Override public void onBannerShown(BannerView bannerView) {}

        @Override public void onBannerClick(BannerView bannerView) {}

        @Override public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {}

        @Override public void onBannerLeftApplication(BannerView bannerView) {}
    }
}
