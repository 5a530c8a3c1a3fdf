/*
 * Expirable result whose message reads "Validation Success" and which always reports itself as
 * expired.
 */
package app.mediation;

public final class ValidationSuccess implements Expirable {
    @Override
    public final String getMessage() {
        return "Validation Success";
    }

    @Override
    public final boolean isExpired() {
        return true;
    }
}
