/*
 * Adapts a Handler on the Android main looper to the ExecutorService interface. Callers submit
 * work that runs when the main thread handles it and get a SettableFuture back. Each submission
 * posts a wrapper task to the handler and returns its future at once. The lifecycle methods report
 * the service as never shut down, and the bulk invoke methods throw. getInstance lazily builds a
 * shared instance on the main looper.
 */
package app.mediation;

import android.os.Handler;
import android.os.Looper;

import com.fyber.fairbid.common.concurrency.SettableFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class MainThreadExecutorService implements ExecutorService {
    public static MainThreadExecutorService instance;
    public final Handler handler;

    public MainThreadExecutorService(Handler handler) {
        this.handler = handler;
    }

    /**
     * Creates the shared main-looper instance on the first call; later calls return that same
     * object.
     */
    public static MainThreadExecutorService getInstance() {
        if (instance == null) {
            instance = new MainThreadExecutorService(new Handler(Looper.getMainLooper()));
        }
        return instance;
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean awaitTermination(long j, TimeUnit timeUnit) {
        // Returns false immediately without waiting, consistent with isShutdown and isTerminated
        // always reporting false.
        return false;
    }

    @Override // java.util.concurrent.ExecutorService
    public final void shutdown() {
    }

    @Override // java.util.concurrent.ExecutorService
    public final List shutdownNow() {
        // Always returns a new empty list; no posted message is removed from the handler.
        return new ArrayList();
    }

    @Override // java.util.concurrent.ExecutorService
    public final Future submit(Callable callable) {
        SettableFuture create = SettableFuture.create();
        // Posting is asynchronous, so the future is returned before the main thread handles the
        // task; ShowTask receives both the future and the callable.
        this.handler.post(new tasks.ShowTask(25, create, callable));
        return create;
    }

    @Override // java.util.concurrent.ExecutorService
    public final List invokeAll(Collection collection) {
        throw new RuntimeException("not implemented");
    }

    @Override // java.util.concurrent.ExecutorService
    public final List invokeAll(Collection collection, long j, TimeUnit timeUnit) {
        throw new RuntimeException("not implemented");
    }

    @Override // java.util.concurrent.ExecutorService
    public final Object invokeAny(Collection collection) {
        throw new RuntimeException("not implemented");
    }

    @Override // java.util.concurrent.ExecutorService
    public final Object invokeAny(Collection collection, long j, TimeUnit timeUnit) {
        throw new RuntimeException("not implemented");
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Goes through submit with TRUE as the result value, so plain execution also creates a
        // future that is then dropped.
        submit(runnable, Boolean.TRUE);
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isShutdown() {
        return false;
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isTerminated() {
        return false;
    }

    @Override // java.util.concurrent.ExecutorService
    public final Future submit(Runnable runnable) {
        return submit(runnable, Boolean.TRUE);
    }

    @Override // java.util.concurrent.ExecutorService
    public final Future submit(Runnable runnable, Object obj) {
        SettableFuture create = SettableFuture.create();
        // The runnable is wrapped in CrashGuardRunnable together with this service, and the future
        // and result value are posted along with it.
        this.handler.post(new androidx.emoji2.text.MediationTaskRunnable(24, new CrashGuardRunnable(runnable, this), create, obj));
        return create;
    }
}
