/*
 * An EventStream listener that acts by a kind number fixed at construction and casts its untyped
 * owner and subject to the types that kind expects. Only kind 2 is handled. For kind 2 the event
 * itself is ignored, and the owner tracker records a click for the subject show.
 */
package listeners;

import com.fyber.fairbid.common.lifecycle.EventStream;

import app.mediation.PlacementShow;
import app.mediation.ShowEventTracker;

/**
 * An event listener chosen by kind, holding the object it reports to and its subject.
 * Kind 2: every click on a banner is tracked for its placement show (ShowEventTracker).
 */
public final class ClickEventCallback implements EventStream.EventListener {
    public final int kind;
    public final Object owner;
    public final Object subject;

    public ClickEventCallback(int kind, Object owner, Object subject) {
        this.kind = kind;
        this.owner = owner;
        this.subject = subject;
    }

    @Override
    public final void onEvent(Object event) {
        switch (this.kind) {
            case 2:
                ((ShowEventTracker) this.owner).trackClick((PlacementShow) this.subject);
                return;
            default:
                // Any other kind fails on the first event rather than at construction, so a wrong
                // kind shows up only when the stream fires.
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
