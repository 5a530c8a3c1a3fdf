/*
 * Handles the two pause-signal callbacks for a MediationManager. a() computes an elapsed time in
 * whole seconds and schedules a ForegroundReturnAction to run when the manager's loaded future
 * completes. b() records a background transition and queues a USER_SESSION_IN_BACKGROUND event
 * that carries the raw user id.
 */
package app.mediation;

import com.fyber.fairbid.common.concurrency.PauseSignal;
import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.user.UserInfo;
import kotlin.jvm.internal.Intrinsics;

public final class MediationPauseListener implements PauseSignal.a_2 {

    public final MediationManager manager;

    public MediationPauseListener(MediationManager manager) {
        this.manager = manager;
    }

    @Override
    public final void a(final PauseSignal pauseSignal) {
        Intrinsics.checkNotNullParameter(pauseSignal, "pauseSignal");
        // The end time is the current time when pauseSignal.b is true, otherwise pauseSignal.e.
        // pauseSignal.d is subtracted and the result is divided by 1000, which truncates, so 4999
        // ms gives 4.
        final long pauseTimeInSeconds = ((pauseSignal.b.get() ? System.currentTimeMillis() : pauseSignal.e) - pauseSignal.d) / 1000;
        final MediationManager manager = this.manager;
        // The action runs once the future completes, on the executor returned by
        // MediationManager.d(manager) rather than on the calling thread.
        MediationManager.f(manager).getLoadedFuture()
                .addListener(new ForegroundReturnAction(manager, pauseTimeInSeconds), MediationManager.d(manager));
    }

    @Override
    public final void b(final PauseSignal pauseSignal) {
        Intrinsics.checkNotNullParameter(pauseSignal, "pauseSignal");
        final MediationManager manager = this.manager;
        MediationManager.h(manager).trackBackground();
        AnalyticsTracker reporter = MediationManager.b(manager);
        String rawUserId = UserInfo.getRawUserId();
        AnalyticsEvent event = reporter.eventFactory.buildEvent(AnalyticsEventType.USER_SESSION_IN_BACKGROUND);
        // The raw user id is stored under "user_id" before the event is queued.
        event.extras.put("user_id", rawUserId);
        reporter.blockingEventSender.enqueueEvent(event, true);
    }

}
