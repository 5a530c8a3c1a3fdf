// Stands in for DivKit's TemporaryDivStateCache_Factory (no arguments); DivKit is not bundled, so get() has nothing to build.
package pd;

public final class TemporaryDivStateCacheFactory implements javax.inject.Provider {
    public static final TemporaryDivStateCacheFactory a = new TemporaryDivStateCacheFactory();

    /**
     * Throws; DivKit's generated factory supplies the value.
     */
    @Override
    public Object get() {
        throw new UnsupportedOperationException("DivKit is not bundled: TemporaryDivStateCache_Factory");
    }
}
