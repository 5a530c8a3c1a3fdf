// Stands in for DivKit's DivHistogramsModule_ProvideHistogramReporterFactory(histogramReporterDelegate); DivKit is not bundled, so get() has nothing to build.
package ed;

public final class DivHistogramsModuleProvideHistogramReporterFactory implements javax.inject.Provider {
    public final javax.inject.Provider p0;

    public DivHistogramsModuleProvideHistogramReporterFactory(javax.inject.Provider p0) {
        this.p0 = p0;
    }

    /**
     * Throws each call; DivKit's generated factory supplies the value.
     */
    @Override
    public Object get() {
        throw new UnsupportedOperationException("DivKit is not bundled: DivHistogramsModule_ProvideHistogramReporterFactory");
    }
}
