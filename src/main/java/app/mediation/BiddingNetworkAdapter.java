/*
 * Network adapter base that adds two price queries, each keyed by ad type and a string; the
 * constructor null-checks the context and activity provider after forwarding them to
 * NetworkAdapter.
 */
package app.mediation;

import android.content.Context;

import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;

import kotlin.jvm.internal.Intrinsics;

public abstract class BiddingNetworkAdapter extends NetworkAdapter {

    public BiddingNetworkAdapter(Context context, ActivityProvider activityProvider) {
        super(context, activityProvider);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
    }

    /**
     * Both price methods return a boxed Double, so an implementation can return null when it has
     * no value.
     */
    public abstract Double getFloorPrice(Constants.AdType adType, String str);

    public abstract Double getPrice(Constants.AdType adType, String str);
}
