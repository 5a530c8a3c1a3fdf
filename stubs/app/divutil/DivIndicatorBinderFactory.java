// Stands in for DivKit's DivIndicatorBinder_Factory(baseBinder, pagerIndicatorConnector); DivKit is not bundled, so get() has nothing to build.
package app.divutil;

public final class DivIndicatorBinderFactory implements javax.inject.Provider {
    public final javax.inject.Provider p0;
    public final javax.inject.Provider p1;

    public DivIndicatorBinderFactory(javax.inject.Provider p0, javax.inject.Provider p1) {
        this.p0 = p0;
        this.p1 = p1;
    }

    /**
     * Throws; DivKit's factory returns a new DivIndicatorBinder.
     */
    @Override
    public Object get() {
        throw new UnsupportedOperationException("DivKit is not bundled: DivIndicatorBinder_Factory");
    }
}
