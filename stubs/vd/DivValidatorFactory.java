// Stands in for DivKit's DivValidator_Factory (no arguments); DivKit is not bundled, so get() has nothing to build.
package vd;

/**
 * get() throws instead of returning a new validator.
 */
public final class DivValidatorFactory implements javax.inject.Provider {
    public static final DivValidatorFactory a = new DivValidatorFactory();

    @Override
    public Object get() {
        throw new UnsupportedOperationException("DivKit is not bundled: DivValidator_Factory");
    }
}
