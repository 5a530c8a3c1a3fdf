// Stands in for DivKit's DivTimerEventDispatcherProvider_Factory(actionHandler, errorCollectors); DivKit is not bundled, so get() has nothing to build.
package qd;

public final class DivTimerEventDispatcherProviderFactory implements javax.inject.Provider {
    public final javax.inject.Provider p0;
    public final javax.inject.Provider p1;

    public DivTimerEventDispatcherProviderFactory(javax.inject.Provider p0, javax.inject.Provider p1) {
        this.p0 = p0;
        this.p1 = p1;
    }

    /**
     * Throws each call; DivKit's generated factory supplies the value.
     */
    @Override
    public Object get() {
        throw new UnsupportedOperationException("DivKit is not bundled: DivTimerEventDispatcherProvider_Factory");
    }
}
