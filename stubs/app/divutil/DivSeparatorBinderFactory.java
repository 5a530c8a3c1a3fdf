// Stands in for DivKit's DivSeparatorBinder_Factory(baseBinder); DivKit is not bundled, so get() has nothing to build.
package app.divutil;

public final class DivSeparatorBinderFactory implements javax.inject.Provider {
    public final javax.inject.Provider p0;

    public DivSeparatorBinderFactory(javax.inject.Provider p0) {
        this.p0 = p0;
    }

    /**
     * Throws; DivKit's factory returns a new DivSeparatorBinder.
     */
    @Override
    public Object get() {
        throw new UnsupportedOperationException("DivKit is not bundled: DivSeparatorBinder_Factory");
    }
}
