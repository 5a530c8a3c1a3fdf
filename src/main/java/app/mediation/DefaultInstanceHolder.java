/*
 * Exposes one eagerly created shared instance through INSTANCE; it has no instance fields.
 */
package app.mediation;

public final class DefaultInstanceHolder {
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
