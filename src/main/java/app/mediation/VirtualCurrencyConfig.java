/*
 * Immutable settings bundle: a shared reference to the current VirtualCurrencyListener, an
 * analytics reporter, and a timeout in milliseconds.
 */
package app.mediation;

import com.fyber.fairbid.ads.offerwall.VirtualCurrencyListener;

import java.util.concurrent.atomic.AtomicReference;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class VirtualCurrencyConfig {
    /**
     * Holding the AtomicReference rather than a listener means a listener set later through the
     * same reference is seen here.
     */
    public final AtomicReference vcsListener;
    public final MarkerInterface analyticsReporter;
    /**
     * Stored as given; zero or negative values are not rejected.
     */
    public final long timeoutMillis;

    public VirtualCurrencyConfig(
            AtomicReference<VirtualCurrencyListener> vcsListener, MarkerInterface analyticsReporter, long timeoutMillis) {
        checkNotNullParameter(vcsListener, "vcsListener");
        checkNotNullParameter(analyticsReporter, "analyticsReporter");

        this.vcsListener = vcsListener;
        this.analyticsReporter = analyticsReporter;
        this.timeoutMillis = timeoutMillis;
    }
}
