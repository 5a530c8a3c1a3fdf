/*
 * Holds the future through which a fetch result is delivered; the constructor rejects a null
 * future and keeps only that future, not the cacheKey argument.
 */
package app.mediation;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractFetchRequest {
    public final SettableFuture fetchFuture;

    public AbstractFetchRequest(double cacheKey, SettableFuture<DisplayableFetchResult> fetchFuture) {
        Intrinsics.checkNotNullParameter(fetchFuture, "fetchFuture");
        this.fetchFuture = fetchFuture;
    }
}
