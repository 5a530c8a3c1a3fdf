/*
 * Contract for a network adapter: fetch an ad for a mediation request, report readiness, bid
 * price, configuration and placement, and destroy.
 */
package app.mediation;

import com.fyber.fairbid.mediation.NetworkResult;
import com.fyber.fairbid.mediation.request.MediationRequest;

import kotlin.jvm.functions.Function1;

public interface MediationAdapter {
    NetworkResult fetchAd(MediationRequest request, Function1 bidRequest);

    void destroy();

    void setListener(FallbackAuctionEntry entry);

    MarketplaceAuctionResult getAdConfig();

    AdLoadState getPlacement();

    boolean isReady();

    Double getBidPrice();
}
