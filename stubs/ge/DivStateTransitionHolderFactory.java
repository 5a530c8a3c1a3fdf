// Stands in for DivKit's DivStateTransitionHolder_Factory(divView); DivKit is not bundled, so get() has nothing to build.
package ge;

public final class DivStateTransitionHolderFactory implements javax.inject.Provider {
    public final javax.inject.Provider p0;

    public DivStateTransitionHolderFactory(javax.inject.Provider p0) {
        this.p0 = p0;
    }

    /**
     * Throws each call; DivKit's factory supplies the value.
     */
    @Override
    public Object get() {
        throw new UnsupportedOperationException("DivKit is not bundled: DivStateTransitionHolder_Factory");
    }
}
