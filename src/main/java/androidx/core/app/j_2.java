package androidx.core.app;

import com.fyber.fairbid.common.concurrency.SettableFuture;

import java.util.ArrayList;

import app.mediation.ActionCallbacks;
import app.mediation.ExpiryTracker;

/**
 * A future listener chosen by kind, holding the object it acts on.
 * Kind 13: an ExpiryTracker's timer has finished; each callback that waited for it is now told
 * the outcome, the way addCallback tells a callback added after the end.
 */
public final class j_2 implements SettableFuture.Listener {
    public final Object owner;
    public final int kind;

    public j_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Object result, Throwable error) {
        switch (this.kind) {
            case 13:
                ExpiryTracker tracker = (ExpiryTracker) this.owner;
                ArrayList waiting = new ArrayList(tracker.pending);
                tracker.pending.clear();
                for (Object callback : waiting) {
                    tracker.addCallback((ActionCallbacks) callback);
                }
                return;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
