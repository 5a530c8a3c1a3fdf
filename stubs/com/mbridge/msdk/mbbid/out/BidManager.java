// Stand-in for Mintegral SDK: BidManager; a bid answers at once with a token at the floor price (no auction, no network).
package com.mbridge.msdk.mbbid.out;

import android.os.Handler;
import android.os.Looper;

public class BidManager {
    private final String unitId;
    private final String floorPrice;
    private BidListennning listener;

    public BidManager(String placementId, String unitId, String floorPrice) {
        this.unitId = unitId;
        this.floorPrice = floorPrice;
    }

    public BidManager(BannerBidRequestParams params) { this(params.placementId, params.unitId, params.floorPrice); }

    public void setBidListener(BidListennning listener) { this.listener = listener; }

    public void bid() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            // A null floor price gives "0" here; the real bid's price comes from the auction.
            String token = unitId + "-" + System.currentTimeMillis();
            listener.onSuccessed(new BidResponsed(token, floorPrice != null ? floorPrice : "0"));
        });
    }
}
