/*
 * In InstancesListAdapter, every other status maps to a row icon; IDLE and NOT_REQUESTED get none,
 * so no icon is shown for them.
 */
package app.mediation;

/**
 * Load states. Test-suite instances start as either IDLE or NOT_REQUESTED.
 */
public enum InstanceRequestStatus {
    IDLE,   LOADING,
    LOAD_SUCCESS,
    LOAD_FAILURE,   LOAD_TIMEOUT,   NOT_REQUESTED,
    REQUESTING,
    FILL,   NO_FILL,
    TIMEOUT,
    CAPPED,
    ADAPTER_ERROR,
    SKIPPED,
    UNKNOWN_ERROR,
    UNSUPPORTED_AD_TYPE
}
