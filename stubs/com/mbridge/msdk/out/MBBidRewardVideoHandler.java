// Stand-in for Mintegral SDK: the bidding rewarded video handler. Loading "loads" a placeholder; showing reports shown,
// completed and closed with a completed view.
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MBBidRewardVideoHandler {
    final Handler main = new Handler(Looper.getMainLooper());
    final MBridgeIds ids;
    RewardVideoListener listener;
    boolean ready;
    String requestId;
    int mute;

    public MBBidRewardVideoHandler(Context context, String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
    }

    public void setRewardVideoListener(RewardVideoListener listener) { this.listener = listener; }

    public void playVideoMute(int mute) { this.mute = mute; }

    public void loadFromBid(String token) {
        ids.setBidToken(token);
        load();
    }

    void load() {
        main.post(() -> {
            ready = true;
            requestId = ids.getUnitId() + "-" + System.currentTimeMillis();
            if (listener != null) {
                listener.onLoadSuccess(ids);
                listener.onVideoLoadSuccess(ids);
            }
        });
    }

    public boolean isBidReady() { return ready; }

    public String getRequestId() { return requestId; }

    public void showFromBid() { show(); }

    void show() {
        main.post(() -> {
            if (listener == null) return;
            if (!ready) {
                listener.onShowFail(ids, "no ad loaded");
                return;
            }
            ready = false;
            listener.onAdShow(ids);
            listener.onVideoComplete(ids);
            // Always a completed view with a fixed reward name and amount, right after shown; the
            // real handler reports what the user actually watched.
            listener.onAdClose(ids, new RewardInfo(true, "reward", "1"));
        });
    }
}
