package app.mediation;

import com.fyber.fairbid.common.concurrency.PauseSignal;

import java.util.concurrent.Executor;

/**
 * Runs a task on its executor unless the pause signal is paused; then the task waits for the
 * next resume, through a PauseSignalListener.
 */
public final class ExecutorTask implements Runnable {
    public final Runnable task;
    public final PauseSignal pauseSignal;
    public final Executor executor;

    public ExecutorTask(Runnable task, PauseSignal pauseSignal, Executor executor) {
        this.task = task;
        this.pauseSignal = pauseSignal;
        this.executor = executor;
    }

    @Override
    public final void run() {
        if (this.pauseSignal.isPaused()) {
            this.pauseSignal.listeners.add(new PauseSignalListener(this));
        } else {
            this.executor.execute(this.task);
        }
    }
}
