/*
 * Tells a placement show's fallback listener that an exchange fallback is being attempted. It
 * builds a NetworkModel for the marketplace from the original request and the winning bid, then
 * passes it on with the auction data.
 */
package app.mediation;

import com.fyber.fairbid.mediation.Network;
import com.fyber.fairbid.mediation.display.NetworkModel;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Tells a placement show's fallback listener that the exchange fallback is being tried, once the
 * exchange hands over its auction result and before that fill is loaded. The exchange instance is
 * described as the auction response handler describes it: the marketplace, at the bid's price.
 */
public final class ExchangeFallbackCallback implements Function1<MarketplaceAuctionResult, Unit> {
    public final PlacementShow placementShow;
    public final Function3 onFallbackAttempt;

    public ExchangeFallbackCallback(PlacementShow placementShow, Function3 onFallbackAttempt) {
        this.placementShow = placementShow;
        this.onFallbackAttempt = onFallbackAttempt;
    }

    @Override
    public Unit invoke(MarketplaceAuctionResult marketplaceAuctionResult) {
        // The cast assumes the request result is an AdAuditRecord; any other type throws
        // ClassCastException before the listener is told anything.
        AdAuditRecord requestResult = (AdAuditRecord) this.placementShow.placementRequestResult;
        // The name, ad type, priority and placement come from the original request, and the price
        // comes from the auction response. The remaining numeric arguments are fixed.
        NetworkModel exchangeModel = new NetworkModel(Network.FYBERMARKETPLACE.getCanonicalName(), -1, requestResult.getAdType(), 3, requestResult.adUnit.priority, requestResult.placement.getName(), EmptyList.INSTANCE, MapsKt.emptyMap(), 0.0, marketplaceAuctionResult.marketplaceAuctionResponse.price, 0.0, 0.0, DefaultSettings.shared, 0);
        // The auction data is passed on unchanged, and EXCHANGE_FALLBACK marks where the attempt
        // came from.
        this.onFallbackAttempt.invoke(exchangeModel, marketplaceAuctionResult.auctionData, PlacementSource.EXCHANGE_FALLBACK);
        return Unit.INSTANCE;
    }
}
