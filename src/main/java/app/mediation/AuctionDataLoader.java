/*
 * Resolves an audit record's auction data on demand. invoke delegates to resolveAuctionData on
 * every call, with no caching here.
 */
package app.mediation;

import kotlin.jvm.functions.Function0;

/**
 * Resolves an audit record's auction data the first time it is read (AdAuditRecord.auctionData).
 */
public final class AuctionDataLoader implements Function0<AuctionBase> {
    public final AdAuditRecord record;

    public AuctionDataLoader(AdAuditRecord record) {
        this.record = record;
    }

    @Override
    public AuctionBase invoke() {
        return this.record.resolveAuctionData();
    }
}
