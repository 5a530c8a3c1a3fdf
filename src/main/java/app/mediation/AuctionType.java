/*
 * Enumerates five auction types, including a waterfall-after-exchange mode and NONE.
 */
package app.mediation;

public enum AuctionType {
    WATERFALL,
    EXCHANGE,
    WATERFALL_AFTER_EXCHANGE,
    PRICE,
    NONE
}
