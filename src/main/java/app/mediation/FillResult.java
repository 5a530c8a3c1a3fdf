/*
 * Three outcomes of an ad request: filled, not filled, or timed out.
 */
package app.mediation;

public enum FillResult {
    FILL,
    NO_FILL,
    TIMEOUT;
}
