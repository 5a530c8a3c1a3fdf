// Stand-in for HyprMX SDK: a banner view; loadAd fills it with a plain coloured placeholder.
package com.hyprmx.android.sdk.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class HyprMXBannerView extends FrameLayout {
    private final String placementName;
    private final HyprMXBannerSize adSize;
    private HyprMXBannerListener listener;

    public HyprMXBannerView(Context context, AttributeSet attrs, String placementName, HyprMXBannerSize adSize) {
        super(context, attrs);
        this.placementName = placementName;
        this.adSize = adSize;
    }

    public void setListener(HyprMXBannerListener listener) { this.listener = listener; }

    public void loadAd() {
        // Never fails and sends no request, unlike the HyprMX SDK, which fetches an ad and can
        // fail to load.
        new Handler(Looper.getMainLooper()).post(() -> {
            View placeholder = new View(getContext());
            placeholder.setBackgroundColor(Color.rgb(156, 39, 176));
            removeAllViews();
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (listener != null) {
                listener.onAdLoaded(this);
                listener.onAdImpression(this);
            }
        });
    }

    public void destroy() { removeAllViews(); }
}
