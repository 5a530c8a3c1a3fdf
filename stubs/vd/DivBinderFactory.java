// Stands in for DivKit's DivBinder_Factory(validator, the div binders, extension controller, pager indicator connector); DivKit is not bundled, so get() has nothing to build.
package vd;

/**
 * get() throws on every call, whereas a Dagger factory calls get() on each stored provider and
 * passes the results to the binder's constructor; here the nineteen providers are only stored.
 */
public final class DivBinderFactory implements javax.inject.Provider {
    public final javax.inject.Provider p0;
    public final javax.inject.Provider p1;
    public final javax.inject.Provider p2;
    public final javax.inject.Provider p3;
    public final javax.inject.Provider p4;
    public final javax.inject.Provider p5;
    public final javax.inject.Provider p6;
    public final javax.inject.Provider p7;
    public final javax.inject.Provider p8;
    public final javax.inject.Provider p9;
    public final javax.inject.Provider p10;
    public final javax.inject.Provider p11;
    public final javax.inject.Provider p12;
    public final javax.inject.Provider p13;
    public final javax.inject.Provider p14;
    public final javax.inject.Provider p15;
    public final javax.inject.Provider p16;
    public final javax.inject.Provider p17;
    public final javax.inject.Provider p18;

    public DivBinderFactory(javax.inject.Provider p0, javax.inject.Provider p1, javax.inject.Provider p2, javax.inject.Provider p3, javax.inject.Provider p4, javax.inject.Provider p5, javax.inject.Provider p6, javax.inject.Provider p7, javax.inject.Provider p8, javax.inject.Provider p9, javax.inject.Provider p10, javax.inject.Provider p11, javax.inject.Provider p12, javax.inject.Provider p13, javax.inject.Provider p14, javax.inject.Provider p15, javax.inject.Provider p16, javax.inject.Provider p17, javax.inject.Provider p18) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.p7 = p7;
        this.p8 = p8;
        this.p9 = p9;
        this.p10 = p10;
        this.p11 = p11;
        this.p12 = p12;
        this.p13 = p13;
        this.p14 = p14;
        this.p15 = p15;
        this.p16 = p16;
        this.p17 = p17;
        this.p18 = p18;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("DivKit is not bundled: DivBinder_Factory");
    }
}
