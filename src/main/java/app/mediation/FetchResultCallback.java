package app.mediation;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.common.lifecycle.FetchResult;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.display.NetworkModel;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.Utils;

import app.divutil.DivUtilsKt;
import crashreports.CrashReportSender;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * One class backs two unrelated callbacks, and the constructor used decides what the untyped
 * fields hold. Only call the method that matches that constructor, or its casts fail with
 * ClassCastException.
 */
public final class FetchResultCallback implements SettableFuture.Listener, TransportScheduleCallback {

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
        // A missing result becomes an UNKNOWN failure. Its message comes from the error's cause if
        // there is one, then from the error itself, else fixed text.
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
        // This is now minus the entry's fetch timeout, or minus 0 with no fetch request. For
        // example, 10000 - 3000 = 7000.
        long timeout = j - (fetchRequest != null ? fetchRequest.timeoutMs : 0L);
        // Elapsed milliseconds between the result's own timestamp and now.
        long timeToResult = j - result.getTime();

        // A result the entry refuses is neither counted as fill nor as no-fill.
        if (!request.setResult(result)) {
            return;
        }
        NetworkModel networkModel = request.networkModel;
        if (result.getFetchFailure() == null) {
            waterfall.analytics.reportFetchFill(waterfall.mediationRequest, networkModel, timeout, timing.retryOnFailure, timeToResult);
        } else {
            FetchFailure failure = result.getFetchFailure();
            // Cancelled fetches are not reported at all.
            if (failure.getErrorType() == RequestFailure.CANCELED) {
                return;
            }
            if (failure.getErrorType() == RequestFailure.ADAPTER_NOT_STARTED) {
                waterfall.analytics.reportAdapterNotStarted(
                        waterfall.mediationRequest,
                        networkModel,
                        (AdapterError) DivUtilsKt.getValue(waterfall.adapterPool.adapterErrors, networkModel.getName())
                );
            } else {
                // The failure message is sent only for errors other than NO_FILL. A plain no-fill
                // reports null.
                waterfall.analytics.reportFetchNoFill(waterfall.mediationRequest, networkModel, timeout, timing.retryOnFailure, timeToResult, failure.getErrorType() != RequestFailure.NO_FILL ? failure.getMessage() : null);
            }
        }
    }

    @Override
    public void onSchedule(Exception exception) {
        CrashReportSender task = (CrashReportSender) this.waterfall;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.request;
        CrashlyticsReportWithSessionId crashlyticsReportWithSessionId = (CrashlyticsReportWithSessionId) this.timing;
        task.getClass();

        if (exception != null) {
            // trySet is used, so a source that is already completed is left unchanged instead of
            // throwing.
            taskCompletionSource.trySetException(exception);
            return;
        }
        // When forced, this waits for the sender thread's countdown, ignoring interrupts. The wait
        // lasts at most 2 seconds, then the report is published either way.
        if (this.forceProcess) {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            new Thread(new com.google.common.util.concurrent.r0_2(8, task, countDownLatch)).start();
            Utils.awaitUninterruptibly(countDownLatch, 2, TimeUnit.SECONDS);
        }
        taskCompletionSource.trySetResult(crashlyticsReportWithSessionId);

    }

    public FetchResultCallback(CrashReportSender sender, TaskCompletionSource taskCompletionSource, boolean forceProcess, CrashlyticsReportWithSessionId report) {
        this.waterfall = sender;
        this.request = taskCompletionSource;
        this.forceProcess = forceProcess;
        this.timing = report;
    }

}
