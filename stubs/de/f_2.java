// Stands in for DivKit's ErrorCollectors_Factory (no arguments); DivKit is not bundled, so get() has nothing to build.
package de;

public final class f_2 implements javax.inject.Provider {
    public static final f_2 a = new f_2();

    @Override
    public Object get() {
        throw new UnsupportedOperationException("DivKit is not bundled: ErrorCollectors_Factory");
    }
}
