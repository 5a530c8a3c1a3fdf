// Stands in for DivKit's HistogramColdTypeChecker_Factory (no arguments); DivKit is not bundled, so get() has nothing to build.
package oe;

public final class HistogramColdTypeCheckerFactory implements javax.inject.Provider {
    public static final HistogramColdTypeCheckerFactory a = new HistogramColdTypeCheckerFactory();

    /**
     * Throws; DivKit's generated factory supplies the value.
     */
    @Override
    public Object get() {
        throw new UnsupportedOperationException("DivKit is not bundled: HistogramColdTypeChecker_Factory");
    }
}
