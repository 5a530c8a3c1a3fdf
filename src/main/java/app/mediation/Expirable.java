/*
 * Pairs an expiry check with a message describing the expired state.
 */
package app.mediation;

public interface Expirable {
    boolean isExpired();

    String getMessage();
}
