// Stands in for DivKit's Div2Module_ProvideTabTextStyleProviderFactory(typefaceProvider); DivKit is not bundled, so get() has nothing to build.
package ed;

public final class Div2ModuleProvideTabTextStyleProviderFactory implements javax.inject.Provider {
    public final javax.inject.Provider p0;

    public Div2ModuleProvideTabTextStyleProviderFactory(javax.inject.Provider p0) {
        this.p0 = p0;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("DivKit is not bundled: Div2Module_ProvideTabTextStyleProviderFactory");
    }
}
