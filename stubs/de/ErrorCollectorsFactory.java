// Stands in for DivKit's ErrorCollectors_Factory (no arguments); DivKit is not bundled, so get() has nothing to build.
package de;

public final class ErrorCollectorsFactory implements javax.inject.Provider {
    public static final ErrorCollectorsFactory a = new ErrorCollectorsFactory();

    @Override
    public Object get() {
        throw new UnsupportedOperationException("DivKit is not bundled: ErrorCollectors_Factory");
    }
}
