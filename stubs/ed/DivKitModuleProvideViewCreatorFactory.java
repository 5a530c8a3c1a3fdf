// Stands in for DivKit's DivKitModule_ProvideViewCreatorFactory(cpuUsageHistogramReporter); DivKit is not bundled, so get() has nothing to build.
package ed;

public final class DivKitModuleProvideViewCreatorFactory implements javax.inject.Provider {
    public final javax.inject.Provider p0;

    public DivKitModuleProvideViewCreatorFactory(javax.inject.Provider p0) {
        this.p0 = p0;
    }

    /**
     * Throws each call; DivKit's factory supplies the value.
     */
    @Override
    public Object get() {
        throw new UnsupportedOperationException("DivKit is not bundled: DivKitModule_ProvideViewCreatorFactory");
    }
}
