package app.mediation;

import reports.KeyValuePair;

/**
 * Pairs the auction services with the cache key under which the adapter is stored.
 */
public final class FallbackAuctionEntry implements AuctionEntry {
    public final MediationServices auction;
    public final KeyValuePair key;

    public FallbackAuctionEntry(MediationServices mediationServices, KeyValuePair keyValuePair) {
        this.auction = mediationServices;
        this.key = keyValuePair;
    }
}
