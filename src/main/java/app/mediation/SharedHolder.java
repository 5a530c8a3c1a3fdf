/*
 * Holds one shared instance, created when the class is first initialized.
 */
package app.mediation;

public final class SharedHolder {
    public static final SharedHolder SHARED;

    static {
        SHARED = new SharedHolder();
    }
}
