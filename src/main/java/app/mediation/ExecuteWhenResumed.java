package app.mediation;

import com.fyber.fairbid.common.concurrency.PauseSignal;

import java.util.concurrent.ExecutorService;

public final class ExecuteWhenResumed implements Runnable {

    public final Runnable task;
    public final BackgroundPriority pauseSignal;
    public final ExecutorService executor;

    public ExecuteWhenResumed(Runnable task, BackgroundPriority pauseSignal, ExecutorService executor) {
        this.task = task;
        this.pauseSignal = pauseSignal;
        this.executor = executor;
    }

    /**
     * When signal.b is false, the task goes to the executor now. Otherwise a listener holding this
     * runnable is added to signal.listeners instead.
     */
    @Override
    public void run() {
        PauseSignal signal = this.pauseSignal;
        if (!signal.b.get()) {
            this.executor.execute(this.task);
        } else {
            PauseSignalListener listener = new PauseSignalListener(this);
            signal.listeners.add(listener);
        }
    }
}
