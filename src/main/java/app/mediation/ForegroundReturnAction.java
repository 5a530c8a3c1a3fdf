/*
 * Wraps a pause duration as a Runnable so the report to the manager's session tracking can be
 * deferred until later.
 */
package app.mediation;

import com.fyber.fairbid.mediation.MediationManager;

/**
 * Tells the mediation manager's user sessions that the app is back in front after pauseTimeInSeconds in the
 * background. MediationPauseListener runs it once the mediation configuration has loaded.
 */
public final class ForegroundReturnAction implements Runnable {
    public final MediationManager manager;
    public final long pauseTimeInSeconds;

    /**
     * The pause is captured when the action is built. A run that waits for the configuration still
     * reports the duration measured at that moment.
     */
    public ForegroundReturnAction(MediationManager manager, long pauseTimeInSeconds) {
        this.manager = manager;
        this.pauseTimeInSeconds = pauseTimeInSeconds;
    }

    @Override
    public final void run() {
        MediationManager.h(this.manager).trackForeground(this.pauseTimeInSeconds);
    }
}
