/*
 * Pairs the winning NetworkResult with the AdFallbackBase it came from. Both are required non-null
 * and fixed at construction.
 */
package app.mediation;

import com.fyber.fairbid.mediation.NetworkResult;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class WinnerResult {
    public final NetworkResult winner;
    public final AdFallbackBase resultSource;

    public WinnerResult(final NetworkResult winner, final AdFallbackBase resultSource) {
        checkNotNullParameter(winner, "winner");
        checkNotNullParameter(resultSource, "resultSource");
        this.winner = winner;
        this.resultSource = resultSource;
    }
}
