// Stands in for DivKit's DivConfiguration_IsContextMenuHandlerOverriddenFactory (a getter of the DivConfiguration module); DivKit is not bundled, so get() has nothing to build.
package cd;

public final class DivConfigurationIsContextMenuHandlerOverriddenFactory implements javax.inject.Provider {
    public final cd.DivConfiguration p0;

    public DivConfigurationIsContextMenuHandlerOverriddenFactory(cd.DivConfiguration p0) {
        this.p0 = p0;
    }

    @Override
    public Object get() {
        // Throws always; DivKit's factory returns the module's value.
        throw new UnsupportedOperationException("DivKit is not bundled: DivConfiguration_IsContextMenuHandlerOverriddenFactory");
    }
}
