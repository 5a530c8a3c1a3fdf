// Stands in for DivKit's PagerIndicatorConnector_Factory (no arguments); DivKit is not bundled, so get() has nothing to build.
package app.divutil;

public final class z3_2 implements javax.inject.Provider {
    public static final z3_2 a = new z3_2();

    @Override
    public Object get() {
        throw new UnsupportedOperationException("DivKit is not bundled: PagerIndicatorConnector_Factory");
    }
}
