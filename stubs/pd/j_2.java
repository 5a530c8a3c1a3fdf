// Stands in for DivKit's TemporaryDivStateCache_Factory (no arguments); DivKit is not bundled, so get() has nothing to build.
package pd;

public final class j_2 implements javax.inject.Provider {
    public static final j_2 a = new j_2();

    @Override
    public Object get() {
        throw new UnsupportedOperationException("DivKit is not bundled: TemporaryDivStateCache_Factory");
    }
}
