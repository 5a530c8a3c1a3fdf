/*
 * Reacts to a completed mediation future in one of two ways, picked by kind. The owner is cast to
 * the type that kind needs only when the future completes, and neither case reads the future's
 * result or error.
 */
package androidx.core.app;

import com.fyber.fairbid.common.concurrency.SettableFuture;

import java.util.ArrayList;

import app.mediation.ActionCallbacks;
import app.mediation.ExpiryTracker;
import app.mediation.OfferWallActivityInterceptor;
import com.fyber.fairbid.ads.offerwall.OfferWallListener;

/**
 * A future listener chosen by kind, holding the object it acts on.
 * Kind 13: an ExpiryTracker's timer has finished; each callback that waited for it is now told
 * the outcome, the way addCallback tells a callback added after the end.
 * Kind 17: the offer wall activity an OfferWallActivityInterceptor watched has closed; the show's
 * listener hears onClose for the interceptor's placement.
 */
public final class MediationFutureListener implements SettableFuture.Listener {
    public final Object owner;
    public final int kind;

    public MediationFutureListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Object result, Throwable error) {
        switch (this.kind) {
            case 13:
                ExpiryTracker tracker = (ExpiryTracker) this.owner;
                // Copying and then clearing makes the loop walk a snapshot, so whatever
                // addCallback does to pending during the loop cannot disturb the iteration.
                ArrayList waiting = new ArrayList(tracker.pending);
                tracker.pending.clear();
                for (Object callback : waiting) {
                    // Each waiting callback is handed to addCallback again, in the order it was
                    // queued.
                    tracker.addCallback((ActionCallbacks) callback);
                }
                return;
            case 17:
                OfferWallActivityInterceptor interceptor = (OfferWallActivityInterceptor) this.owner;
                ((OfferWallListener) interceptor.ofwCallbackDispatcher.listenerRef.get()).onClose(interceptor.placementId);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
