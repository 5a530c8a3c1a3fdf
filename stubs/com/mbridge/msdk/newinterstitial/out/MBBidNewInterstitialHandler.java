// Stand-in for Mintegral SDK: the bidding interstitial handler; loads a placeholder, showing reports shown and closed.
package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

public class MBBidNewInterstitialHandler {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final MBridgeIds ids;
    private NewInterstitialListener listener;
    private boolean ready;
    private String requestId;

    public MBBidNewInterstitialHandler(Context context, String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
    }

    public void setInterstitialVideoListener(NewInterstitialListener listener) { this.listener = listener; }

    /**
     * Ignored here, unlike the real mute setting.
     */
    public void playVideoMute(int mute) {}

    public void loadFromBid(String token) {
        ids.setBidToken(token);
        main.post(() -> {
            ready = true;
            requestId = ids.getUnitId() + "-" + System.currentTimeMillis();
            if (listener != null) {
                listener.onLoadCampaignSuccess(ids);
                listener.onResourceLoadSuccess(ids);
            }
        });
    }

    public boolean isBidReady() { return ready; }

    public String getRequestId() { return requestId; }

    public void showFromBid() {
        main.post(() -> {
            if (listener == null) return;
            if (!ready) {
                listener.onShowFail(ids, "no ad loaded");
                return;
            }
            ready = false;
            listener.onAdShow(ids);
            // Shown, video complete and close fire back to back with no playback time between
            // them, unlike a real show.
            listener.onVideoComplete(ids);
            listener.onAdClose(ids, new RewardInfo(true, null, null));
        });
    }
}
