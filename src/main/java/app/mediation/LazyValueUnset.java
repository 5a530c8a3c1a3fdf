/*
 * Has no fields or methods, so it can serve only as a distinct reference.
 */
package app.mediation;

public final class LazyValueUnset {
    /**
     * A single shared instance is created when the class loads. The class holds no state.
     */
    public static final LazyValueUnset instance = new LazyValueUnset();
}
