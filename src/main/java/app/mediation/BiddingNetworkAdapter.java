package app.mediation;

import android.content.Context;

import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;

import app.divutil.DivUtilsKt;

/**
 * Adapter base for networks that take part in bidding by reporting prices per ad type and
 * instance.
 */
public abstract class BiddingNetworkAdapter extends NetworkAdapter {

    public BiddingNetworkAdapter(Context context, ActivityProvider activityProvider) {
        super(context, activityProvider);
        DivUtilsKt.checkParameter(context, "context");
        DivUtilsKt.checkParameter(activityProvider, "activityProvider");
    }

    /**
     * Boxed Double return values let an implementation return null instead of a price.
     */
    public abstract Double getFloorPrice(Constants.AdType adType, String str);

    public abstract Double getPrice(Constants.AdType adType, String str);
}
