/*
 * Turns the exchange's handover into an analytics report for the request it was made for. The
 * auction result itself is ignored; only the stored fallback reason travels, wrapped in a
 * DtxFallbackInfo.
 */
package app.mediation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Reports an exchange fallback of a placement request once the exchange hands over its auction
 * result, before that fill is loaded. Like the waterfall fallbacks, it is an AUCTION_FALLBACK
 * event, here with no network model (the ad unit's priority stands in).
 */
public final class FallbackCallback implements Function1<MarketplaceAuctionResult, Unit> {
    public final com.fyber.offerwall.PlacementRequest request;
    public final FallbackReason fallbackReason;

    public FallbackCallback(com.fyber.offerwall.PlacementRequest request, FallbackReason fallbackReason) {
        this.request = request;
        this.fallbackReason = fallbackReason;
    }

    @Override
    public Unit invoke(MarketplaceAuctionResult marketplaceAuctionResult) {
        com.fyber.offerwall.PlacementRequest request = this.request;
        // Every value comes from the request and the reason captured at construction, so each
        // invocation sends an identical report.
        request.analyticsReporter.reportAuctionFallback(null, request.adUnit, request.mediationRequest, new DtxFallbackInfo(this.fallbackReason));
        return Unit.INSTANCE;
    }
}
