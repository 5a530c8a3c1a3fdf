/*
 * Pairs a MediationServices instance with a cache key, so a state observer can find its adapter
 * and set itself as that adapter's listener.
 */
package app.mediation;

import kotlin.Pair;

public final class FallbackAuctionEntry implements AuctionEntry {
    public final MediationServices auction;
    public final Pair key;

    public FallbackAuctionEntry(MediationServices mediationServices, Pair keyValuePair) {
        this.auction = mediationServices;
        this.key = keyValuePair;
    }
}
