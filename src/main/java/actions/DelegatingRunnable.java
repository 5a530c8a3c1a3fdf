/*
 * Packs a deferred call into a Runnable: the constructor stores a kind, a target and an argument,
 * and run casts both to the types that kind expects before making the call.
 */
package actions;

import app.mediation.PubnativeFetcher;
import com.fyber.fairbid.common.lifecycle.FetchOptions;

/**
 * Runs one deferred call, picked by kind, on the target with its argument. Kind 21 renders a
 * programmatic banner's markup (PubnativeFetcher.renderMarkup).
 */
public final class DelegatingRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public DelegatingRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 21:
                // A target or argument of the wrong type throws ClassCastException here, when the
                // runnable runs.
                PubnativeFetcher.renderMarkup((PubnativeFetcher) this.target, (FetchOptions) this.arg);
                return;
            default:
                // Any kind other than 21 fails only when run, not when the runnable is built.
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
