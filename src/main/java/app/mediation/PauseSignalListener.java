package app.mediation;

import com.fyber.fairbid.common.concurrency.PauseSignal;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds an ExecutorTask back until the pause signal resumes.
 */
public final class PauseSignalListener implements PauseSignal.Listener {
    public final ExecutorTask task;

    public PauseSignalListener(ExecutorTask executorTask) {
        this.task = executorTask;
    }

    @Override
    public final void onResume(PauseSignal pauseSignal) {
        Intrinsics.checkNotNullParameter(pauseSignal, "pauseSignal");
        // Run the task only once, on the first resume
        pauseSignal.listeners.remove(this);

        ExecutorTask executorTask = this.task;
        // The task is submitted to its own executor, not run on the thread that delivered the
        // resume.
        executorTask.executor.execute(executorTask.task);
    }

    @Override
    public final void onPause(PauseSignal pauseSignal) {
        // Pausing does nothing; the listener stays registered until a resume.
        Intrinsics.checkNotNullParameter(pauseSignal, "pauseSignal");
    }
}
