// Stands in for DivKit's DivValidator_Factory (no arguments); DivKit is not bundled, so get() has nothing to build.
package vd;

public final class n0_2 implements javax.inject.Provider {
    public static final n0_2 a = new n0_2();

    @Override
    public Object get() {
        throw new UnsupportedOperationException("DivKit is not bundled: DivValidator_Factory");
    }
}
