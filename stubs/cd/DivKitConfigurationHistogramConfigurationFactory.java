// Stands in for DivKit's DivKitConfiguration_HistogramConfigurationFactory (a getter of the DivKitConfiguration module); DivKit is not bundled, so get() has nothing to build.
package cd;

public final class DivKitConfigurationHistogramConfigurationFactory implements javax.inject.Provider {
    public final cd.DivKitConfiguration p0;

    public DivKitConfigurationHistogramConfigurationFactory(cd.DivKitConfiguration p0) {
        this.p0 = p0;
    }

    @Override
    public Object get() {
        // Throws always; DivKit's factory returns the module's value.
        throw new UnsupportedOperationException("DivKit is not bundled: DivKitConfiguration_HistogramConfigurationFactory");
    }
}
