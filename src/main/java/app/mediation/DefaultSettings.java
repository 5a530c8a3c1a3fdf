/*
 * A ConfigScope with one shared instance, created when the class loads.
 */
package app.mediation;

public final class DefaultSettings extends ConfigScope {
    public static final DefaultSettings shared = new DefaultSettings();
}
