// Stands in for DivKit's DivJoinedStateSwitcher_Factory(divView, divBinder); DivKit is not bundled, so get() has nothing to build.
package ge;

public final class DivJoinedStateSwitcherFactory implements javax.inject.Provider {
    public final javax.inject.Provider p0;
    public final javax.inject.Provider p1;

    public DivJoinedStateSwitcherFactory(javax.inject.Provider p0, javax.inject.Provider p1) {
        this.p0 = p0;
        this.p1 = p1;
    }

    /**
     * Throws each call; DivKit's generated factory supplies the value.
     */
    @Override
    public Object get() {
        throw new UnsupportedOperationException("DivKit is not bundled: DivJoinedStateSwitcher_Factory");
    }
}
