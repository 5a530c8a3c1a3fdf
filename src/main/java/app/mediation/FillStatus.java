/*
 * The four outcomes an ad request can end in: fill, no fill, error or timeout.
 */
package app.mediation;

public enum FillStatus {
    FILL, NO_FILL, ERROR, TIMEOUT,
}
