package app.mediation;

import java.util.concurrent.ThreadFactory;

/**
 * Every thread made by this factory is an SdkExecutorThread that runs the given task.
 */
public final class CachedThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new SdkExecutorThread(runnable);
    }
}
