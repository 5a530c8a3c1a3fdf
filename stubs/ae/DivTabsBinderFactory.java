// Stands in for DivKit's DivTabsBinder_Factory(baseBinder, viewCreator, viewPool, tabTextStyleProvider, actionBinder, logger, visibilityActionTracker, divPatchCache, themedContext); DivKit is not bundled, so get() has nothing to build.
package ae;

public final class DivTabsBinderFactory implements javax.inject.Provider {
    public final javax.inject.Provider p0;
    public final javax.inject.Provider p1;
    public final javax.inject.Provider p2;
    public final javax.inject.Provider p3;
    public final javax.inject.Provider p4;
    public final javax.inject.Provider p5;
    public final javax.inject.Provider p6;
    public final javax.inject.Provider p7;
    public final javax.inject.Provider p8;

    public DivTabsBinderFactory(javax.inject.Provider p0, javax.inject.Provider p1, javax.inject.Provider p2, javax.inject.Provider p3, javax.inject.Provider p4, javax.inject.Provider p5, javax.inject.Provider p6, javax.inject.Provider p7, javax.inject.Provider p8) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.p7 = p7;
        this.p8 = p8;
    }

    /**
     * Always throws, unlike DivKit's generated factory, whose get() builds a new DivTabsBinder
     * from the nine providers.
     */
    @Override
    public Object get() {
        throw new UnsupportedOperationException("DivKit is not bundled: DivTabsBinder_Factory");
    }
}
