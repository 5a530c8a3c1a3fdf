// Stands in for DivKit's a no-argument factory of Div2Component; DivKit is not bundled, so get() has nothing to build.
package nd;

public final class g_2 implements javax.inject.Provider {
    public static final g_2 a = new g_2();

    @Override
    public Object get() {
        throw new UnsupportedOperationException("DivKit is not bundled: a");
    }
}
