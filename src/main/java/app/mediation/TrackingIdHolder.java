/*
 * Holds the FairBid and offer wall tracking-id helpers, a last-tracking time and a lazily created
 * value from TrackingIdsFactory.INSTANCE.
 */
package app.mediation;

import com.fyber.fairbid.internal.c_2;
import com.fyber.fairbid.internal.d_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public final class TrackingIdHolder implements TrackingMarker {

    public final c_2 fairBidTrackingIds;
    public final d_2 offerWallTrackingId;
    public long lastTrackingTime;
    public final Lazy deferredIds;

    public TrackingIdHolder(c_2 fairBidTrackingIDsUtils, d_2 offerWallTrackingIdUtils) {
        Intrinsics.checkNotNullParameter(fairBidTrackingIDsUtils, "fairBidTrackingIDsUtils");
        Intrinsics.checkNotNullParameter(offerWallTrackingIdUtils, "offerWallTrackingIdUtils");
        this.fairBidTrackingIds = fairBidTrackingIDsUtils;
        this.offerWallTrackingId = offerWallTrackingIdUtils;
        // Starts at -1 rather than any real millisecond timestamp.
        this.lastTrackingTime = -1L;
        // TrackingIdsFactory.INSTANCE is invoked only on the first read of deferredIds, not during
        // construction.
        this.deferredIds = LazyKt.lazy(TrackingIdsFactory.INSTANCE);
    }

}
