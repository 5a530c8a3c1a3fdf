/*
 * Runs one Mintegral bid for an ad unit and later reports the outcome to the SDK as a win or loss
 * notice. g builds and starts a BidManager with this object as listener, and the SDK callbacks
 * hand the result to a task posted through c_2.d. r sends at most one win notice per bid, using
 * the held response and the application context saved by g. j chooses the ad object by the format
 * code o.
 */
package com.velvovik.adapters.mintegral;

import android.content.Context;

import androidx.emoji2.text.MediationTaskRunnable;

import com.velvovik.mediation.g_2;
import com.velvovik.mediation.i_2;
import com.mbridge.msdk.mbbid.out.BannerBidRequestParams;
import com.mbridge.msdk.mbbid.out.BidListennning;
import com.mbridge.msdk.mbbid.out.BidLossCode;
import com.mbridge.msdk.mbbid.out.BidManager;
import com.mbridge.msdk.mbbid.out.BidResponsed;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBridgeIds;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import jg.h_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class f_2 extends com.velvovik.mediation.bidding.d_2 implements BidListennning {

    /**
     * Set true by each bid request and cleared by the first win or loss notice, so a repeated win
     * only builds a warning object.
     */
    public boolean noticeSent;
    public Context context;
    public final BannerSize bannerSize;
    public final MBridgeIds bidIds;
    public BidResponsed bidResponse;

    @Override
    public final boolean isAdCached() {
        // Needs a held bid response too; q drops it, so a lost bid no longer counts as cached.
        return super.isAdCached() && bidResponse != null;
    }

    public f_2(int format, i_2 data, MBridgeIds mbIds, BannerSize bannerSize) {
        super(format, data, mbIds.getUnitId());
        this.bidIds = mbIds;
        this.bannerSize = bannerSize;
    }

    @Override
    public final void g(com.velvovik.internal.bidding.b_2 bidRequest) {
        // Clears the token from any earlier bid before a new request.
        bidIds.setBidToken("");
        noticeSent = true;
        context = bidRequest.e.getApplicationContext();

        String price = null;
        double floor = bidRequest.g;
        // A floor of zero or less sends a null price. Otherwise it is formatted with at most two
        // decimals and a dot separator, so 2.0 gives "2" and 1.5 gives "1.5".
        if (floor > 0) {
            price = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(floor);
        }
        BidManager m = null;
        // Banner sizes go into the request only when a BannerSize was given.
        if (bannerSize != null) {
            BannerBidRequestParams bannerParams = new BannerBidRequestParams(bidIds.getPlacementId(), bidIds.getUnitId(), price, bannerSize.getWidth(), bannerSize.getHeight());
            m = new BidManager(bannerParams);
        } else {
            m = new BidManager(bidIds.getPlacementId(), bidIds.getUnitId(), price);
        }

        // The listener is set before bid() so the SDK callbacks reach this object.
        m.setBidListener(this);
        m.bid();
    }

    @Override
    public final g_2 j() {
        MBridgeIds bidIds = this.bidIds;
        // Format 1 uses a size-aware loader when a BannerSize was given. Codes other than 1, 2 and
        // 4 throw h_2.
        switch (o) {
            case 1:
                if (bannerSize != null) {
                    return new a_2(bidIds, bannerSize);
                } else {
                    return new d_2(bidIds);
                }
            case 2:
                return new b_2(bidIds);
            case 4:
                return new e_2(bidIds);
            default:
                throw new h_2(null, 1, null);
        }
    }

    @Override
    public final void q() {
        super.q();
        bidResponse = null;
    }

    @Override
    public final void r(com.velvovik.mediation.bidding.a_2 notice) {
        try {
            if (notice.a()) {
                if (noticeSent != true) {
                    JSONObject warning = new JSONObject();
                    warning.put("warning", "Notice already send");
                } else {
                    noticeSent = false;
                    BidResponsed ad = bidResponse;
                    if (ad != null) {
                        ad.sendWinNotice(context);
                    } else {
                        JSONObject error = new JSONObject();
                        error.put("error", "Bid is null");
                    }
                }
                // Runs on every win, whether or not a notice was sent.
                notice.b();
                return;
            }

            // On a loss, code 2 maps to a timeout and any other code to a price that was not
            // highest. q then drops the response.
            if (m()) {
                noticeSent = false;
                BidLossCode loseCode = notice.c == 2 ? BidLossCode.bidTimeOut() : BidLossCode.bidPriceNotHighest();
                BidResponsed ad = bidResponse;
                if (ad != null) {
                    ad.sendLossNotice(context, loseCode);
                }
                q();
            }
        } catch (JSONException e) {
            // JSON errors are rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onSuccessed(BidResponsed bidResponsed) {
        // Success and failure both post the same MediationTaskRunnable task with tag 11. Success passes the response
        // with a fallback message, and failure passes null with the SDK error.
        com.velvovik.sdk.base.c_2.d(new MediationTaskRunnable(11, this, bidResponsed, "Loaded empty bid"));
    }

    @Override
    public final void onFailed(String error) {
        com.velvovik.sdk.base.c_2.d(new MediationTaskRunnable(11, this, null, error));
    }

    public static final int FORMAT_NONE = 0;
}
