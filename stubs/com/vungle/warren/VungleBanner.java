// Stand-in for Vungle (Liftoff) SDK 6: VungleBanner; renderAd fills it with a plain coloured placeholder and reports it viewed.
package com.vungle.warren;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

public class VungleBanner extends RelativeLayout {
    private final String placementId;
    private final PlayAdCallback callback;
    private boolean rendered;

    VungleBanner(Context context, String placementId, PlayAdCallback callback) {
        super(context);
        this.placementId = placementId;
        this.callback = callback;
    }

    /**
     * Has no effect here; in the real SDK it stops the banner from pausing and resuming with the
     * activity lifecycle.
     */
    public void disableLifeCycleManagement(boolean disable) {}

    public void setAdVisibility(boolean visible) { setVisibility(visible ? VISIBLE : INVISIBLE); }

    public void renderAd() {
        if (rendered) return;
        rendered = true;
        View placeholder = new View(getContext());
        placeholder.setBackgroundColor(Color.rgb(76, 175, 80));
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (callback != null) {
            callback.onAdStart(placementId);
            callback.onAdViewed(placementId);
        }
    }

    public void finishAd() { destroyAd(); }

    public void destroyAd() {
        removeAllViews();
        if (rendered && callback != null) callback.onAdEnd(placementId);
        rendered = false;
    }
}
