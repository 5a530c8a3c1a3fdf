/*
 * Lists the load outcomes: in progress, success, failure, timeout or unknown error.
 */
package app.mediation;

public enum LoadStatus {
    LOADING,
    LOAD_SUCCESS,
    LOAD_FAILURE,
    LOAD_TIMEOUT,
    UNKNOWN_ERROR
}
