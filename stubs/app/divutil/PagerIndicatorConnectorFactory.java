// Stands in for DivKit's PagerIndicatorConnector_Factory (no arguments); DivKit is not bundled, so get() has nothing to build.
package app.divutil;

public final class PagerIndicatorConnectorFactory implements javax.inject.Provider {
    public static final PagerIndicatorConnectorFactory a = new PagerIndicatorConnectorFactory();

    /**
     * Throws; DivKit's factory returns a new PagerIndicatorConnector.
     */
    @Override
    public Object get() {
        throw new UnsupportedOperationException("DivKit is not bundled: PagerIndicatorConnector_Factory");
    }
}
