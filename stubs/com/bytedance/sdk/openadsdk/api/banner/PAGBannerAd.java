// Stand-in for Pangle SDK: a banner; its view is a plain coloured placeholder that reports itself shown when attached.
package com.bytedance.sdk.openadsdk.api.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public class PAGBannerAd extends PangleAd {
    private final Context context;
    private PAGBannerAdInteractionListener listener;
    private View bannerView;

    PAGBannerAd(Context context) { this.context = context; }

    /**
     * The placement id and request are ignored, so every call loads unless init has not run; the
     * Pangle SDK fetches per placement and can fail.
     */
    public static void loadAd(String placementId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Context context = PAGSdk.getContext();
            if (context == null) {
                listener.onError(-1, "The SDK is not initialized");
                return;
            }
            listener.onAdLoaded(new PAGBannerAd(context));
        });
    }

    public void setAdInteractionListener(PAGBannerAdInteractionListener listener) { this.listener = listener; }

    public View getBannerView() {
        if (bannerView == null) {
            bannerView = new View(context);
            bannerView.setBackgroundColor(Color.rgb(255, 87, 34));
            bannerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override public void onViewAttachedToWindow(View v) { if (listener != null) listener.onAdShowed(); }

                @Override public void onViewDetachedFromWindow(View v) {}
            });
        }
        return bannerView;
    }

    public void destroy() {
        listener = null;
        bannerView = null;
    }
}
