/*
 * Immutable holder that pairs a fetch timeout and a retry flag with the future that receives the
 * FetchResult.
 */
package app.mediation;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchResult;

public final class FetchRequest {
   public final long timeoutMs;
   public final boolean retryOnFailure;
   public final SettableFuture resultFuture;

   public FetchRequest(long timeoutMs, boolean retryOnFailure, SettableFuture<FetchResult> fetchResultFuture) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fetchResultFuture, "fetchResultFuture");
      this.timeoutMs = timeoutMs;
      this.retryOnFailure = retryOnFailure;
      this.resultFuture = fetchResultFuture;
   }

   /**
    * Shorter form: retry is off and the request gets a fresh, uncompleted future of its own.
    */
   public FetchRequest(long timeoutMs) {
      this(timeoutMs, false, SettableFuture.create());
   }
}
