// Stand-in for Ogury SDK: a banner view; loadAd fills it with a plain coloured placeholder.
package com.ogury.ed;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public class OguryBannerAdView extends FrameLayout {
    private String adUnit;
    private OguryBannerAdListener listener;

    public OguryBannerAdView(Context context) { super(context); }

    /**
     * Kept but never used by this stub; the real view loads the ad for this unit.
     */
    public void setAdUnit(String adUnit) { this.adUnit = adUnit; }

    public void setListener(OguryBannerAdListener listener) { this.listener = listener; }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            View placeholder = new View(getContext());
            placeholder.setBackgroundColor(Color.rgb(0, 150, 136));
            removeAllViews();
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (listener != null) {
                listener.onAdLoaded();
                listener.onAdDisplayed();
            }
        });
    }

    public void destroy() { removeAllViews(); }
}
