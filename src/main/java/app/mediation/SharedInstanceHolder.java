/*
 * Holds one shared instance, created eagerly when the class is initialized.
 */
package app.mediation;

public final class SharedInstanceHolder {

    public static final SharedInstanceHolder instance;

    static {
        instance = new SharedInstanceHolder();
    }
}
