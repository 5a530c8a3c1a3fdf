/*
 * Waits a bounded time for an AdvertisingInfo from a pending future held by the CacheLookup base,
 * unless the offer wall options disable the advertising ID. The base class gets the context
 * references, settings and callable, and this subclass adds only the options and this waiting
 * rule. A successful result is stored in advertisingInfo. Any failure, including a timeout, is
 * logged, and the value stored before is returned.
 */
package app.mediation;

import com.fyber.fairbid.ads.OfferWallStartOptions;
import com.fyber.fairbid.internal.ContextReference;
import com.fyber.fairbid.internal.Logger;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import reports.AdMetadataResult;
import kotlin.jvm.internal.Intrinsics;

public final class OfferWallStartTask extends CacheLookup {
    public final OfferWallStartOptions offerWallStartOptions;

    public OfferWallStartTask(ContextReference contextReference, ContextReference activityProvider,
                              OfferWallStartOptions offerWallStartOptions, AdvertisingIdSettings fairBidStartOptions,
                              Callable callable) {
        super(contextReference, activityProvider, fairBidStartOptions, callable);
        Intrinsics.checkNotNullParameter(contextReference, "contextReference");
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        Intrinsics.checkNotNullParameter(offerWallStartOptions, "offerWallStartOptions");
        Intrinsics.checkNotNullParameter(fairBidStartOptions, "fairBidStartOptions");
        Intrinsics.checkNotNullParameter(callable, "callable");
        this.offerWallStartOptions = offerWallStartOptions;
    }

    @Override
    public AdvertisingInfo awaitAdvertisingResult(long timeoutMillis) {
        // With the advertising ID disabled, the method returns null at once and leaves
        // advertisingInfo unchanged.
        if (this.offerWallStartOptions.isAdvertisingIdDisabled()) {
            return null;
        }
        Object result = null;
        try {
            int code = AdMetadataResult.CODE;
            Future future = this.pendingFuture;
            if (future != null) {
                // get throws TimeoutException when timeoutMillis passes with no result, and
                // ExecutionException if the task failed. A wrong result type fails the cast. All
                // of these go to the catch below.
                result = (AdvertisingInfo) future.get(timeoutMillis, TimeUnit.MILLISECONDS);
            }
        } catch (Throwable th) {
            int code = AdMetadataResult.CODE;
            // The throwable is wrapped as a Kotlin result failure, so the exceptionOrNull check
            // can tell it apart from a real value.
            result = ResultKt.createFailure(th);
        }
        Throwable exception = AdMetadataResult.exceptionOrNull(result);
        if (exception == null) {
            this.advertisingInfo = (AdvertisingInfo) result;
        } else {
            Logger.trace(exception);
        }
        // After a failure this returns whatever advertisingInfo held before, which may come from
        // an earlier call.
        return this.advertisingInfo;
    }
}
