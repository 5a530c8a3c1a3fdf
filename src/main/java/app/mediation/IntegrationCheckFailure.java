/*
 * Names three ways an integration check can fail; the constants carry no data.
 */
package app.mediation;

public enum IntegrationCheckFailure {
    SDK_NOT_INTEGRATED,
    CLEAR_TEXT_PERMITTED_IS_FALSE,
    MINIMUM_OS_REQUIREMENTS_NOT_MET;

    private IntegrationCheckFailure() {
    }
}
