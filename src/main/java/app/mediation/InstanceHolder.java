/*
 * Holds one eagerly created, shared InstanceHolder instance without any state.
 */
package app.mediation;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
