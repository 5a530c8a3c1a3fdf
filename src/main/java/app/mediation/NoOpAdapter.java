/*
 * Holds a single shared NoOpAdapter instance; it adds nothing to ConfigScope.
 */
package app.mediation;

public final class NoOpAdapter extends ConfigScope {
    public static final NoOpAdapter instance = new NoOpAdapter();
}
