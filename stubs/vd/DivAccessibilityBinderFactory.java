// Stands in for DivKit's DivAccessibilityBinder_Factory(accessibilityEnabled); DivKit is not bundled, so get() has nothing to build.
package vd;

/**
 * get() always throws, while a Dagger factory builds one.
 */
public final class DivAccessibilityBinderFactory implements javax.inject.Provider {
    public final javax.inject.Provider p0;

    public DivAccessibilityBinderFactory(javax.inject.Provider p0) {
        this.p0 = p0;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("DivKit is not bundled: DivAccessibilityBinder_Factory");
    }
}
