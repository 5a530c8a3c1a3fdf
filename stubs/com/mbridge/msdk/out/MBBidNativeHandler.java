// Stand-in for Mintegral SDK: the bidding native handler; bidLoad "loads" one placeholder campaign.
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MBBidNativeHandler {
    private NativeListener.NativeAdListener listener;
    private boolean released;

    /**
     * Properties and context are ignored in this stub.
     */
    public MBBidNativeHandler(Map<String, Object> properties, Context context) {}

    public static Map<String, Object> getNativeProperties(String placementId, String unitId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("placement_id", placementId);
        properties.put("unit_id", unitId);
        return properties;
    }

    public void setAdListener(NativeListener.NativeAdListener listener) { this.listener = listener; }

    public void bidLoad(String token) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (released || listener == null) return;
            List<Campaign> campaigns = new ArrayList<>();
            campaigns.add(new Campaign());
            listener.onAdLoaded(campaigns, 2);
        });
    }

    public void registerView(View view, List<View> clickableViews, Campaign campaign) {
        // Reports an impression at once and wires no clicks, unlike the real handler.
        if (listener != null) listener.onLoggingImpression(1);
    }

    public void unregisterView(View view, List<View> clickableViews, Campaign campaign) {}

    public void bidRelease() { released = true; }
}
