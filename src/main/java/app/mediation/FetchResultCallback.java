/*
 * Each callback is attached to one network's fetch future in the waterfall. When the future
 * completes, the callback turns a missing result into an UNKNOWN fetch failure and stores the
 * result in the network's fetch state. It then sends one analytics report through the
 * WaterfallMediator. Results that arrive after the waterfall has started are dropped unless
 * forceProcess is set.
 */
package app.mediation;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.common.lifecycle.FetchResult;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.display.NetworkModel;

import kotlin.collections.MapsKt;


/**
 * Takes one network's fetch result for the waterfall and reports it as fill, no-fill or adapter
 * not started.
 */
public final class FetchResultCallback implements SettableFuture.Listener {

    public  final Object waterfall;
    public  final  boolean forceProcess;
    public  final  Object request;
    public  final  Object timing;

    public FetchResultCallback(WaterfallMediator waterfall, boolean forceProcess, NetworkFetchState request, FetchRequest timing) {
        this.waterfall = waterfall;
        this.forceProcess = forceProcess;
        this.request = request;
        this.timing = timing;
    }

    public void onComplete(Object result2, Throwable error) {
        WaterfallMediator waterfall = (WaterfallMediator) this.waterfall;
        NetworkFetchState request = (NetworkFetchState) this.request;
        FetchRequest timing = (FetchRequest) this.timing;

        FetchResult result = (FetchResult) result2;
        // Results arriving after the audit has finished are ignored unless processing is forced
        if (waterfall.started.get() && !this.forceProcess) {
            Logger.debug("Waterfall - we received a result after the audit has been finished, we're not gonna process it...");
            return;
        }
        // With no result, the message prefers the cause's text. For example, an ExecutionException
        // wrapping a timeout reports the timeout's message; with no Throwable at all, "Unknown
        // issue happened" is used.
        if (result == null) {
            String errorMessage;
            if (error != null) {
                if (error.getCause() != null) {
                    errorMessage = error.getCause().getLocalizedMessage();
                } else {
                    errorMessage = error.getLocalizedMessage();
                }
            } else {
                errorMessage = "Unknown issue happened";
            }
            result = waterfall.fetchResultFactory.fromFailure(new FetchFailure(RequestFailure.UNKNOWN, errorMessage));
        }

        waterfall.clock.getClass();
        long j = System.currentTimeMillis();
        FetchRequest fetchRequest = request.request;
        // The value is the current time minus the fetch request's timeoutMs, or just the current
        // time when the state has no request.
        long timeout = j - (fetchRequest != null ? fetchRequest.timeoutMs : 0L);
        // Measures how long ago the result was created, using the result's own timestamp.
        long timeToResult = j - result.getTime();

        // setResult returning false means the state did not take this result, so nothing is
        // reported and a result is never reported twice.
        if (!request.setResult(result)) {
            return;
        }
        NetworkModel networkModel = request.networkModel;
        if (result.getFetchFailure() == null) {
            waterfall.analytics.reportFetchFill(waterfall.mediationRequest, networkModel, timeout, timing.retryOnFailure, timeToResult);
        } else {
            FetchFailure failure = result.getFetchFailure();
            if (failure.getErrorType() == RequestFailure.CANCELED) {
                // Cancelled fetches are not reported at all.
                return;
            }
            if (failure.getErrorType() == RequestFailure.ADAPTER_NOT_STARTED) {
                // MapsKt.getValue throws if the adapter pool has no error entry under this
                // network's name.
                waterfall.analytics.reportAdapterNotStarted(
                        waterfall.mediationRequest,
                        networkModel,
                        (AdapterError) MapsKt.getValue(waterfall.adapterPool.adapterErrors, networkModel.getName())
                );
            } else {
                // The failure message is passed only for failures other than NO_FILL; a plain
                // no-fill is reported with a null message.
                waterfall.analytics.reportFetchNoFill(waterfall.mediationRequest, networkModel, timeout, timing.retryOnFailure, timeToResult, failure.getErrorType() != RequestFailure.NO_FILL ? failure.getMessage() : null);
            }
        }
    }


}
