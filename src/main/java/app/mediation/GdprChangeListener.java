/*
 * Callback type that receives a GDPR consent value as an int.
 */
package app.mediation;

public interface GdprChangeListener {
    void onGdprChange(int gdprConsent);
}
