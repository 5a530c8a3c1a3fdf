package app.mediation;

import com.fyber.fairbid.common.concurrency.PauseSignal;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds an ExecuteWhenResumed back until the pause signal resumes.
 */
public final class PauseSignalListener implements PauseSignal.Listener {
    public final ExecuteWhenResumed task;

    public PauseSignalListener(ExecuteWhenResumed executorTask) {
        this.task = executorTask;
    }

    @Override
    public final void onResume(PauseSignal pauseSignal) {
        Intrinsics.checkNotNullParameter(pauseSignal, "pauseSignal");
        // Run the task only once, on the first resume
        pauseSignal.listeners.remove(this);

        ExecuteWhenResumed executorTask = this.task;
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
