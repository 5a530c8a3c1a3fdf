// Stands in for DivKit's Div2Module_ProvideViewPoolProfilerFactory(viewPoolProfilingEnabled, viewPoolReporter); DivKit is not bundled, so get() has nothing to build.
package ed;

public final class Div2ModuleProvideViewPoolProfilerFactory implements javax.inject.Provider {
    public final javax.inject.Provider p0;
    public final javax.inject.Provider p1;

    public Div2ModuleProvideViewPoolProfilerFactory(javax.inject.Provider p0, javax.inject.Provider p1) {
        this.p0 = p0;
        this.p1 = p1;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("DivKit is not bundled: Div2Module_ProvideViewPoolProfilerFactory");
    }
}
