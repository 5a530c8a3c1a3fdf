/*
 * Wraps auction data as an expiring bid. The constructor passes the expiration timestamp, the
 * timeout and the auction data to ExpiringBid with a trailing 0, and getResponse returns that same
 * auction data.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;

public final class AuctionAd extends ExpiringBid {

    public final AuctionBase auctionData;

    public AuctionAd(AdIdentifiers adIdentifiers, long expirationTimestamp, long timeoutMillis, AuctionBase auctionData) {
        super(expirationTimestamp, timeoutMillis, auctionData, 0);
        // adIdentifiers is null-checked here but is neither stored nor forwarded.
        Intrinsics.checkNotNullParameter(adIdentifiers, "trackingUrls");
        Intrinsics.checkNotNullParameter(auctionData, "auctionData");
        this.auctionData = auctionData;
    }

    @Override
    public final AuctionBase getResponse() {
        return this.auctionData;
    }

}
