/*
 * An ad event carrying the optional future for one placement. The two constructors differ only in
 * whether a future is supplied, and kind() identifies this event type as 0.
 */
package app.mediation;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.internal.Constants;

public final class AdResultWithFuture extends AdEventBase {
    public final SettableFuture future;
    public final boolean noFuture;

    public AdResultWithFuture(Constants.AdType adType, int placementId, SettableFuture future) {
        super(adType, placementId);
        this.future = future;
        this.noFuture = false;
    }

    public AdResultWithFuture(Constants.AdType adType, int placementId) {
        super(adType, placementId);
        this.future = null;
        // noFuture is true only for this constructor, so callers can tell a missing future apart
        // without a null check on future.
        this.noFuture = true;
    }

    @Override
    public final int kind() {
        return 0;
    }
}
