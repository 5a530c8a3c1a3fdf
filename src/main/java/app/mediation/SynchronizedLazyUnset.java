/*
 * Stateless class with one eagerly created shared INSTANCE and no methods.
 */
package app.mediation;

public final class SynchronizedLazyUnset {
    /**
     * A single shared instance; the class holds no state.
     */
    public static final SynchronizedLazyUnset INSTANCE = new SynchronizedLazyUnset();
}
