package app.mediation;

import app.divutil.DivUtilsKt;
import com.fyber.fairbid.common.lifecycle.FetchFailure;

public final class FetchFailureResult {
    public final FetchFailure fetchFailure;

    /**
     * fetchFailure is checked for null before it is stored.
     */
    public FetchFailureResult(FetchFailure fetchFailure) {
        DivUtilsKt.checkNotNullParameter(fetchFailure, "fetchFailure");
        this.fetchFailure = fetchFailure;
    }
}
