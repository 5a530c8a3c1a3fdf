/*
 * Groups the context reference and the scheduled executor used for ad requests, so both travel as
 * one object. Both are set once in the constructor and are final.
 */
package app.mediation;

import androidx.annotation.NonNull;

import com.fyber.fairbid.internal.ContextReference;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class RequestDependencies {

    public final ContextReference activityProvider;
    public final ScheduledThreadPoolExecutor executor;


    public RequestDependencies(@NonNull ContextReference activityProvider,
                               @NonNull ScheduledThreadPoolExecutor executor) {
        this.activityProvider = activityProvider;
        this.executor = executor;
    }

}
