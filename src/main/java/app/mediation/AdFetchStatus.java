/*
 * Statuses reported with placement events, such as FILL, NO_FILL and ADAPTER_ERROR.
 */
package app.mediation;

public enum AdFetchStatus {
    REQUESTING,
    FILL,
    NO_FILL,
    TIMEOUT,
    SKIPPED,
    CAPPED,
    ADAPTER_ERROR,
    UNSUPPORTED_AD_TYPE
}
