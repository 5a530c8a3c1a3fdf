/*
 * A single getter; its callers must handle a null result.
 */
package app.mediation;

/**
 * Supplies the account's extra data that FairBid analytics events carry, or null when there is none.
 */
public interface ExtraDataProvider {
    ParameterSource getExtraData();
}
