/*
 * Auction data for a reply with no usable ad type. getValidity always returns an invalid result
 * with one fixed message, and getDemandSource always returns UNKNOWN. startTime goes to the parent
 * unchanged.
 */
package app.mediation;

/**
 * An auction reply whose ad type header was missing or not one the SDK knows: never valid.
 */
public final class UnknownAuctionResponse extends DefaultAuctionData {

    public UnknownAuctionResponse(long startTime) {
        super(startTime);
    }

    @Override
    public final AuctionResponseValidity getValidity() {
        return AuctionResponseValidity.invalid("There was an error retrieving the ad type from the response");
    }

    @Override
    public final NetworkKind getDemandSource() {
        return NetworkKind.UNKNOWN;
    }
}
