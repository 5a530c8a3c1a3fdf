/*
 * Fallback marker named "Auction", with a shared AUCTION instance for reuse.
 */
package app.mediation;

public final class AuctionMarker extends AdFallbackBase {
    public static final AuctionMarker AUCTION = new AuctionMarker();

    public AuctionMarker() {
        super(false, "Auction", null, null, 0);
    }
}
