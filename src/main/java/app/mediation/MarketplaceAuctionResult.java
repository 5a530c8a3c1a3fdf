/*
 * Expiring bid that pairs a marketplace bid response with its auction data. getResponse returns
 * that auction data, which is the same object passed to the parent constructor.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;

public final class MarketplaceAuctionResult extends ExpiringBid {
    public final AuctionBase auctionData;
    public final BidData marketplaceAuctionResponse;

    @Override
    public final AuctionBase getResponse() {
        return this.auctionData;
    }

    public MarketplaceAuctionResult(BidData bidData, long startTimestamp, long endTimestamp, AuctionBase auctionBase) {
        super(startTimestamp, endTimestamp, auctionBase, 0);
        Intrinsics.checkNotNullParameter(bidData, "marketplaceAuctionResponse");
        // The null checks follow super(), so the parent has already received auctionBase by the
        // time a null would be rejected.
        Intrinsics.checkNotNullParameter(auctionBase, "auctionData");
        this.marketplaceAuctionResponse = bidData;
        this.auctionData = auctionBase;
    }
}
