// Stand-in for Mintegral SDK: MBBannerView; loading fills it with a plain coloured placeholder.
package com.mbridge.msdk.out;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

public class MBBannerView extends RelativeLayout {
    private MBridgeIds ids = new MBridgeIds();
    private BannerAdListener listener;
    private String requestId;
    private boolean released;

    public MBBannerView(Context context) { super(context); }

    public void init(BannerSize size, String placementId, String unitId) { ids = new MBridgeIds(placementId, unitId); }

    /**
     * Ignored here; the real banner reloads at this interval.
     */
    public void setRefreshTime(int seconds) {}

    public void setAllowShowCloseBtn(boolean allow) {}

    public void setBannerAdListener(BannerAdListener listener) { this.listener = listener; }

    public void loadFromBid(String token) {
        ids.setBidToken(token);
        // Never reports onLoadFailed; the real load can fail.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (released) return;
            requestId = ids.getUnitId() + "-" + System.currentTimeMillis();
            View placeholder = new View(getContext());
            placeholder.setBackgroundColor(Color.rgb(63, 81, 181));
            removeAllViews();
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (listener != null) {
                listener.onLoadSuccessed(ids);
                listener.onLogImpression(ids);
            }
        });
    }

    public String getRequestId() { return requestId; }

    public void release() {
        released = true;
        removeAllViews();
        listener = null;
    }
}
