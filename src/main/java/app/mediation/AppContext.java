/*
 * Carries the activity provider into an offer wall show; the provider is set once and never
 * replaced.
 */
package app.mediation;

import com.fyber.fairbid.internal.ActivityProvider;

/**
 * What an offer wall show needs from the running app: the provider of the activity in front, which
 * starts the offer wall and holds the interceptor that watches it close.
 */
public final class AppContext {
    public final ActivityProvider activityProvider;

    public AppContext(ActivityProvider activityProvider) {
        this.activityProvider = activityProvider;
    }
}
