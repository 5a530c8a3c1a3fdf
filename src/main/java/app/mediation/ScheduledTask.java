/*
 * Holds the task, executor and completion callback for subclasses. start() submits the task once
 * for immediate execution, and the subclass's success and failure handlers decide whether to run
 * it again or call onDone.
 */
package app.mediation;

import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.functions.Function0;

/**
 * A send run on the executor and told of its outcome; onDone runs once the task is finished with.
 */
public abstract class ScheduledTask implements LoadCallback {
    public final Runnable task;
    public final ScheduledExecutorService executor;
    public final Function0 onDone;

    public ScheduledTask(Runnable task, ScheduledExecutorService executor, Function0 onDone) {
        this.task = task;
        this.executor = executor;
        this.onDone = onDone;
    }

    public final void start() {
        this.executor.execute(this.task);
    }
}
