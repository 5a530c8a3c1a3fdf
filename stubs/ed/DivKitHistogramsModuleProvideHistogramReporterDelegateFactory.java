// Stands in for DivKit's DivKitHistogramsModule_ProvideHistogramReporterDelegateFactory(histogramConfiguration, histogramRecorder, histogramColdTypeChecker); DivKit is not bundled, so get() has nothing to build.
package ed;

public final class DivKitHistogramsModuleProvideHistogramReporterDelegateFactory implements javax.inject.Provider {
    public final javax.inject.Provider p0;
    public final javax.inject.Provider p1;
    public final javax.inject.Provider p2;

    public DivKitHistogramsModuleProvideHistogramReporterDelegateFactory(javax.inject.Provider p0, javax.inject.Provider p1, javax.inject.Provider p2) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
    }

    /**
     * Throws each call; DivKit's generated factory supplies the value.
     */
    @Override
    public Object get() {
        throw new UnsupportedOperationException("DivKit is not bundled: DivKitHistogramsModule_ProvideHistogramReporterDelegateFactory");
    }
}
