// Stands in for DivKit's ReleaseViewVisitor_Factory(divView, customViewAdapter, extensionController); DivKit is not bundled, so get() has nothing to build.
package be;

public final class ReleaseViewVisitorFactory implements javax.inject.Provider {
    public final javax.inject.Provider p0;
    public final javax.inject.Provider p1;
    public final javax.inject.Provider p2;

    public ReleaseViewVisitorFactory(javax.inject.Provider p0, javax.inject.Provider p1, javax.inject.Provider p2) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
    }

    /**
     * Always throws; DivKit's factory returns a new ReleaseViewVisitor.
     */
    @Override
    public Object get() {
        throw new UnsupportedOperationException("DivKit is not bundled: ReleaseViewVisitor_Factory");
    }
}
