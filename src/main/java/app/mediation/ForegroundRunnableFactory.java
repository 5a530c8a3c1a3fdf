/*
 * Keeps a Provider rather than a BackgroundPriority, so the signal is obtained when it is needed,
 * not when this factory is built.
 */
package app.mediation;

import javax.inject.Provider;

/**
 * Hands EventDispatcher the pause signal a background send waits on (one fetched per event).
 */
public final class ForegroundRunnableFactory {
    public final Provider<BackgroundPriority> pauseSignalSupplier;

    public ForegroundRunnableFactory(Provider<BackgroundPriority> pauseSignalSupplier) {
        this.pauseSignalSupplier = pauseSignalSupplier;
    }
}
