/*
 * Schedules analytics events for sending on the IO executor. Each event gets a TaskGroup named by
 * its payload id and a send runnable that either runs directly or waits until a pause signal
 * resumes. That runnable is wrapped in a RetryingTask with a QueuedEventSendAction, registered as
 * a listener of the group and started.
 */
package app.mediation;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.emoji2.text.MediationTaskRunnable;
import callbacks.dispatch.TaskRunnable;
import kotlin.jvm.internal.Intrinsics;

public final class EventDispatcher {
    public final EventSender sender;
    public final ScheduledThreadPoolExecutor ioExecutor;
    public final ForegroundRunnableFactory foregroundRunnableFactory;
    public final AtomicBoolean sending;
    public final ArrayBlockingQueue queue;

    public EventDispatcher(EventSender eventSender, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor, ForegroundRunnableFactory runnableFactory) {
        Intrinsics.checkNotNullParameter(eventSender, "sender");
        Intrinsics.checkNotNullParameter(scheduledThreadPoolExecutor, "ioExecutor");
        Intrinsics.checkNotNullParameter(runnableFactory, "foregroundRunnableFactory");

        this.sender = eventSender;
        this.ioExecutor = scheduledThreadPoolExecutor;
        this.foregroundRunnableFactory = runnableFactory;
        this.sending = new AtomicBoolean(false);
        this.queue = new ArrayBlockingQueue(10000);
    }

    public final void enqueue(AnalyticsEvent event, boolean immediatelyForeground) {
        TaskGroup requestProcessor = new TaskGroup(event.payload.id);
        ScheduledThreadPoolExecutor scheduledExecutor = this.ioExecutor;

        Runnable sendingRunnable;
        // Foreground sends skip the pause signal. Other sends are wrapped in an ExecuteWhenResumed with
        // a pause signal fetched per event.
        if (immediatelyForeground) {
            sendingRunnable = new MediationTaskRunnable(25, this, event, requestProcessor);
        } else {
            EventSendTask eventSendTask = new EventSendTask(this, event, requestProcessor);
            TaskRunnable sendRunnable = new TaskRunnable(4, eventSendTask);

            ForegroundRunnableFactory runnableFactory = this.foregroundRunnableFactory;
            // getClass() here only forces a NullPointerException if the factory is null.
            runnableFactory.getClass();
            Intrinsics.checkNotNullParameter(scheduledExecutor, "executor");

            // The pause signal is taken from the supplier at enqueue time, so if the supplier
            // later returns a different signal, events already scheduled keep the one they were
            // given.
            sendingRunnable = new ExecuteWhenResumed(sendRunnable, runnableFactory.pauseSignalSupplier.get(), scheduledExecutor);
        }

        // Both paths share the same retry wrapper and executor, and only the inner runnable
        // differs.
        ScheduledTask scheduledTask = new RetryingTask(sendingRunnable, scheduledExecutor, new QueuedEventSendAction(this));
        requestProcessor.listeners.add(scheduledTask);
        scheduledTask.start();
    }
}
