/*
 * Pairs the winning programmatic ad with the waterfall entries that load it. The auction data is
 * kept both in the base class and in its own field. The start time and the timeout in milliseconds
 * go only to ExpiringBid's constructor.
 */
package app.mediation;

import com.fyber.fairbid.mediation.display.NetworkModel;
import com.fyber.fairbid.sdk.ads.PMNAd;

import java.util.List;

/**
 * An auction won by a programmatic network: the ad it bid with and the waterfall entries that say
 * which network instance loads it.
 */
public final class ProgrammaticAuctionResponse extends ExpiringBid {
    public final PMNAd pmnAd;
    public final List<NetworkModel> waterfall;
    public final AuctionBase auctionData;

    public ProgrammaticAuctionResponse(PMNAd pmnAd, List<NetworkModel> waterfall, long startTime, long timeoutMillis, AuctionBase auctionData) {
        super(startTime, timeoutMillis, auctionData);
        this.pmnAd = pmnAd;
        this.waterfall = waterfall;
        this.auctionData = auctionData;
    }
}
