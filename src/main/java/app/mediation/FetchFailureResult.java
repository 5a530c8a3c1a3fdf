/*
 * Wraps a single FetchFailure so the cache-error mapping can return it as one value; the
 * constructor rejects null.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;
import com.fyber.fairbid.common.lifecycle.FetchFailure;

public final class FetchFailureResult {
    public final FetchFailure fetchFailure;

    public FetchFailureResult(FetchFailure fetchFailure) {
        Intrinsics.checkNotNullParameter(fetchFailure, "fetchFailure");
        this.fetchFailure = fetchFailure;
    }
}
