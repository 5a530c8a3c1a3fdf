/*
 * A plain enum with no data; the declaration order fixes each constant's ordinal().
 */
package app.mediation;

/**
 * Which step of a placement show the ad being shown came from: the request's winner, the waterfall
 * fallback, or the exchange fallback.
 */
public enum PlacementSource {
    REQUEST_WINNER,
    WATERFALL_FALLBACK,
    EXCHANGE_FALLBACK
}
