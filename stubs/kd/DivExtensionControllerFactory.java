// Stands in for DivKit's DivExtensionController_Factory(extensionHandlers); DivKit is not bundled, so get() has nothing to build.
package kd;

public final class DivExtensionControllerFactory implements javax.inject.Provider {
    public final javax.inject.Provider p0;

    public DivExtensionControllerFactory(javax.inject.Provider p0) {
        this.p0 = p0;
    }

    /**
     * Throws each call; DivKit's factory supplies the value.
     */
    @Override
    public Object get() {
        throw new UnsupportedOperationException("DivKit is not bundled: DivExtensionController_Factory");
    }
}
