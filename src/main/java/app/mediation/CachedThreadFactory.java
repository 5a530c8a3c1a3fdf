package app.mediation;

import java.util.concurrent.ThreadFactory;

/**
 * Every thread made by this factory is a FyberExecutorThread that runs the given task.
 */
public final class CachedThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new FyberExecutorThread(runnable);
    }
}
