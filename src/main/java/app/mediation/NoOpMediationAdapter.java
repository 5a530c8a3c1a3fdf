/*
 * Implements a mediation adapter that never yields an ad. It always reports REQUESTING, is never
 * ready and has no bid price or config. It ignores listeners and destroy, and fetchAd only checks
 * that its request is non-null before returning null.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import com.fyber.fairbid.mediation.NetworkResult;
import com.fyber.fairbid.mediation.request.MediationRequest;

public final class NoOpMediationAdapter implements MediationAdapter {

    @Override
    public AdLoadState getPlacement() {
        return AdLoadState.REQUESTING;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public Double getBidPrice() {
        return null;
    }

    @Override
    public MarketplaceAuctionResult getAdConfig() {
        return null;
    }

    @Override
    public void setListener(FallbackAuctionEntry auctionEntry) {

    }

    @Override
    public NetworkResult fetchAd(MediationRequest loaderMediationRequest, Function1 bidRequest) {
        Intrinsics.checkNotNullParameter(loaderMediationRequest, "loaderMediationRequest");
        return null;
    }

    @Override
    public void destroy() {
    }
}
