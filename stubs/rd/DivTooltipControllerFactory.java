// Stands in for DivKit's DivTooltipController_Factory(div2Builder, tooltipRestrictor, visibilityActionTracker, divPreloader); DivKit is not bundled, so get() has nothing to build.
package rd;

public final class DivTooltipControllerFactory implements javax.inject.Provider {
    public final javax.inject.Provider p0;
    public final javax.inject.Provider p1;
    public final javax.inject.Provider p2;
    public final javax.inject.Provider p3;

    public DivTooltipControllerFactory(javax.inject.Provider p0, javax.inject.Provider p1, javax.inject.Provider p2, javax.inject.Provider p3) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
    }

    /**
     * Throws each call; DivKit's generated factory supplies the value.
     */
    @Override
    public Object get() {
        throw new UnsupportedOperationException("DivKit is not bundled: DivTooltipController_Factory");
    }
}
