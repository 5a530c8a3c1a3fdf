// Stands in for DivKit's DivImagePreloader_Factory(imageLoader); DivKit is not bundled, so get() has nothing to build.
package vd;

/**
 * get() always throws, while a Dagger factory builds one.
 */
public final class DivImagePreloaderFactory implements javax.inject.Provider {
    public final javax.inject.Provider p0;

    public DivImagePreloaderFactory(javax.inject.Provider p0) {
        this.p0 = p0;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("DivKit is not bundled: DivImagePreloader_Factory");
    }
}
