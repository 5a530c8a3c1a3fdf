// Stands in for DivKit's Div2Module_ProvideViewPoolFactory(viewPoolEnabled, viewPoolProfiler, viewCreator); DivKit is not bundled, so get() has nothing to build.
package ed;

public final class Div2ModuleProvideViewPoolFactory implements javax.inject.Provider {
    public final javax.inject.Provider p0;
    public final javax.inject.Provider p1;
    public final javax.inject.Provider p2;

    public Div2ModuleProvideViewPoolFactory(javax.inject.Provider p0, javax.inject.Provider p1, javax.inject.Provider p2) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("DivKit is not bundled: Div2Module_ProvideViewPoolFactory");
    }
}
