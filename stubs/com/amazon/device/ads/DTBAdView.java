// Stand-in for Amazon Publisher Services (APS) SDK: a banner view; fetching the bid's ad fills it with a plain coloured placeholder.
package com.amazon.device.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class DTBAdView extends FrameLayout {
    private final DTBAdBannerListener listener;

    public DTBAdView(Context context, DTBAdBannerListener listener) {
        super(context);
        this.listener = listener;
    }

    public void fetchAd(String bidInfo) {
        // Ignores bidInfo, paints a flat colour and always reports load and impression, never
        // failure.
        new Handler(Looper.getMainLooper()).post(() -> {
            setBackgroundColor(Color.rgb(255, 153, 0));
            if (listener != null) {
                listener.onAdLoaded(this);
                listener.onImpressionFired(this);
            }
        });
    }
}
