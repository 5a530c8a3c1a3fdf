package tasks;

import app.mediation.RetryableTask;

/**
 * A runnable chosen by kind, holding the three objects it acts on.
 * Kind 7: the adapters have started (or failed to), so the crash report's retrying send starts;
 * first is the report's scheduler and second its event, the send itself being the third.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7:
                ((RetryableTask) this.third).start();
                return;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
