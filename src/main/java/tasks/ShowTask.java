package tasks;

import com.fyber.fairbid.common.concurrency.SettableFuture;

import java.util.concurrent.Callable;

/**
 * A runnable chosen by kind, holding the two objects it acts on.
 * Kind 25: runs the callable on the main thread and completes the future with its result, or
 * with the exception it threw (MainThreadExecutorService.submit).
 */
public final class ShowTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ShowTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 25: {
                SettableFuture future = (SettableFuture) this.first;
                try {
                    future.set(((Callable) this.second).call());
                } catch (Exception e) {
                    future.setException(e);
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
