/*
 * A javax.inject Provider that holds four other providers as public fields. get ignores them and
 * returns a fresh, empty StateTracker each time, so trackers are not shared between callers.
 */
package render;

import javax.inject.Provider;

/**
 * Each get() builds a new StateTracker. The logger, listeners, action handler and beacon sender
 * providers are kept for the actions it dispatches.
 */
public final class StateTrackerFactory implements Provider {
    public final Provider loggerProvider;
    public final Provider listenersProvider;
    public final Provider actionHandlerProvider;
    public final Provider beaconSenderProvider;

    public StateTrackerFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.loggerProvider = provider;
        this.listenersProvider = provider2;
        this.actionHandlerProvider = provider3;
        this.beaconSenderProvider = provider4;
    }

    @Override
    public Object get() {
        return new StateTracker();
    }
}
