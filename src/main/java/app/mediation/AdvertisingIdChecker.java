/*
 * Single check reporting whether use of the advertising identifier is disabled.
 */
package app.mediation;

public interface AdvertisingIdChecker {
    boolean isAdvertisingIdDisabled();
}
