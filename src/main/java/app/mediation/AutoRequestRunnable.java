/*
 * Pausable task that, each time b() runs, copies the stored request, marks the copy as an auto
 * request and passes it to the retry handler.
 */
package app.mediation;

import com.fyber.fairbid.common.concurrency.PausableRunnable;
import com.fyber.fairbid.mediation.request.MediationRequest;

import java.util.concurrent.ScheduledExecutorService;

public final class AutoRequestRunnable extends PausableRunnable {
    public final MediationRetryHandler callback;
    public final MediationRequest request;

    public AutoRequestRunnable(MediationRetryHandler mediationRetryHandler, MediationRequest mediationRequest, BackgroundPriority backgroundPriority, ScheduledExecutorService scheduledExecutorService) {
        super(backgroundPriority, scheduledExecutorService);
        this.callback = mediationRetryHandler;
        this.request = mediationRequest;
    }

    @Override // com.fyber.fairbid.common.concurrency.PausableRunnable
    public final void b() {
        // The auto-request flag is set on a fresh copy and not on the stored request, so the task
        // can run more than once from the same starting request.
        MediationRequest mediationRequest = new MediationRequest(this.request);
        mediationRequest.setAutoRequest();
        this.callback.invoke(mediationRequest);
    }
}
