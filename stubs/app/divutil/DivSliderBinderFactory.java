// Stands in for DivKit's DivSliderBinder_Factory(baseBinder, logger, typefaceProvider, variableBinder, errorCollectors, visualErrorsEnabled); DivKit is not bundled, so get() has nothing to build.
package app.divutil;

public final class DivSliderBinderFactory implements javax.inject.Provider {
    public final javax.inject.Provider p0;
    public final javax.inject.Provider p1;
    public final javax.inject.Provider p2;
    public final javax.inject.Provider p3;
    public final javax.inject.Provider p4;
    public final javax.inject.Provider p5;

    public DivSliderBinderFactory(javax.inject.Provider p0, javax.inject.Provider p1, javax.inject.Provider p2, javax.inject.Provider p3, javax.inject.Provider p4, javax.inject.Provider p5) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
    }

    /**
     * Always throws; DivKit's factory returns a new DivSliderBinder built from the six providers.
     */
    @Override
    public Object get() {
        throw new UnsupportedOperationException("DivKit is not bundled: DivSliderBinder_Factory");
    }
}
