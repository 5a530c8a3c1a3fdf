// Stands in for DivKit's DivFocusBinder_Factory(actionBinder); DivKit is not bundled, so get() has nothing to build.
package app.divutil;

public final class DivFocusBinderFactory implements javax.inject.Provider {
    public final javax.inject.Provider p0;

    public DivFocusBinderFactory(javax.inject.Provider p0) {
        this.p0 = p0;
    }

    /**
     * Throws; DivKit's factory returns a new DivFocusBinder.
     */
    @Override
    public Object get() {
        throw new UnsupportedOperationException("DivKit is not bundled: DivFocusBinder_Factory");
    }
}
