// Stands in for DivKit's ExpressionsRuntimeProvider_Factory(globalVariableController, actionHandler, errorCollectors, logger); DivKit is not bundled, so get() has nothing to build.
package hd;

public final class ExpressionsRuntimeProviderFactory implements javax.inject.Provider {
    public final javax.inject.Provider p0;
    public final javax.inject.Provider p1;
    public final javax.inject.Provider p2;
    public final javax.inject.Provider p3;

    public ExpressionsRuntimeProviderFactory(javax.inject.Provider p0, javax.inject.Provider p1, javax.inject.Provider p2, javax.inject.Provider p3) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
    }

    /**
     * Throws each call; DivKit's generated factory supplies the value.
     */
    @Override
    public Object get() {
        throw new UnsupportedOperationException("DivKit is not bundled: ExpressionsRuntimeProvider_Factory");
    }
}
