package androidx.fragment.app;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.mediation.request.MediationRequest;

import app.mediation.PlacementShow;
import app.mediation.ShowEventTracker;

/**
 * A future listener chosen by kind, holding the objects it acts on.
 * Kind 5: the ad display's displayed future completed; a displayed ad is reported as a show
 * success (ShowEventTracker). Failed shows are reported by the display-result listener.
 */
public final class AdDisplayedCallback implements SettableFuture.Listener {
    public final Object owner;
    public final MediationRequest mediationRequest;
    public final Object target;
    public final AdDisplay adDisplay;
    public final int kind;

    public AdDisplayedCallback(Object owner, MediationRequest mediationRequest, Object target, AdDisplay adDisplay, int kind) {
        this.owner = owner;
        this.mediationRequest = mediationRequest;
        this.target = target;
        this.adDisplay = adDisplay;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Object result, Throwable error) {
        switch (this.kind) {
            case 5:
                if (Boolean.TRUE.equals(result)) {
                    ((ShowEventTracker) this.owner).trackShowEvent(1, (PlacementShow) this.target, null);
                }
                return;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
