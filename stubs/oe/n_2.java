// Stands in for DivKit's HistogramColdTypeChecker_Factory (no arguments); DivKit is not bundled, so get() has nothing to build.
package oe;

public final class n_2 implements javax.inject.Provider {
    public static final n_2 a = new n_2();

    @Override
    public Object get() {
        throw new UnsupportedOperationException("DivKit is not bundled: HistogramColdTypeChecker_Factory");
    }
}
