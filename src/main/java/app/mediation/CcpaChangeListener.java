/*
 * Callback contract for CCPA string updates, clearing, and CPRA opt-out changes.
 */
package app.mediation;

public interface CcpaChangeListener {
    void onCcpaChange(String ccpaString);
    void onCcpaClear();
    void onCpraOptOut(boolean optedOut);
}
