/*
 * A class with no state that exposes one shared instance through INSTANCE.
 */
package app.mediation;

public final class EmptyHolder {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
