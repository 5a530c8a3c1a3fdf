/*
 * Checks whether the exchange fallback adapter can fill a placement show, then either records it
 * as the winner or moves on to the next fallback mode. The constructor only stores its seven
 * arguments, and run() casts them back to their real types and requires each one to be non-null. A
 * successful fetch updates the PlacementShow's step, winner and auction data before calling
 * onFallbackAvailable. A null or failed result hands the remaining modes back to
 * PlacementShow.tryFallback.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.NetworkResult;
import com.fyber.fairbid.mediation.request.MediationRequest;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Runs the exchange fallback check of a placement show (mode 0, the only one made).
 */
public final class DeferredTask implements Runnable {

    public final int mode;
    public final Object owner;
    public final Object fallback;
    public final Object onFallbackAttempt;
    public final Object onFallbackAvailable;
    public final Object fallbackModes;
    public final Object request;

    /**
     * The argument order differs from the field order: the fallback adapter comes first and the
     * int mode comes last.
     */
    public DeferredTask(Object fallback, Object owner, Object onFallbackAttempt, Object onFallbackAvailable, Object fallbackModes, Object request, int i) {
        this.mode = i;
        this.fallback = fallback;
        this.owner = owner;
        this.onFallbackAttempt = onFallbackAttempt;
        this.onFallbackAvailable = onFallbackAvailable;
        this.fallbackModes = fallbackModes;
        this.request = request;
    }

    @Override
    public final void run() {
        {
            MediationAdapter fallback = (MediationAdapter) this.fallback;
            PlacementShow placementShow = (PlacementShow) this.owner;
            Function3 onFallbackAttempt = (Function3) this.onFallbackAttempt;
            Function1 onFallbackAvailable = (Function1) this.onFallbackAvailable;
            List fallbackModes = (List) this.fallbackModes;
            MediationRequest mediationRequest = (MediationRequest) this.request;
            Intrinsics.checkNotNullParameter(fallback, "$exchangeFallback");
            Intrinsics.checkNotNullParameter(placementShow, "this$0");
            Intrinsics.checkNotNullParameter(onFallbackAttempt, "$onFallbackAttempt");
            Intrinsics.checkNotNullParameter(onFallbackAvailable, "$onFallbackAvailable");
            Intrinsics.checkNotNullParameter(fallbackModes, "$fallbackModes");
            Intrinsics.checkNotNullParameter(mediationRequest, "$mediationRequest");
            Logger.debug("PlacementShow - Checking exchange fallback");
            // The fetch uses the mediation request held in the show's placementRequestResult, not
            // the request passed in; the passed request is only forwarded to tryFallback.
            NetworkResult result = fallback.fetchAd(((AdAuditRecord) placementShow.placementRequestResult).mediationRequest, new ExchangeFallbackCallback(placementShow, onFallbackAttempt));
            if (result != null) {
                if (result.getFetchResult().isSuccess()) {
                    // Step, winner and fetch info are all written before onFallbackAvailable runs,
                    // so the callback already sees the exchange fallback as the chosen source.
                    placementShow.showStep = PlacementSource.EXCHANGE_FALLBACK;
                    MarketplaceAuctionResult adConfig = fallback.getAdConfig();
                    AuctionBase fetchInfo;
                    // If the config or its auction data is missing, default auction data stamped
                    // with the current time in milliseconds is used instead.
                    if (adConfig == null || (fetchInfo = adConfig.auctionData) == null) {
                        fetchInfo = new DefaultAuctionData(System.currentTimeMillis());
                    }
                    placementShow.winner = result;
                    placementShow.winnerFetchInfo = fetchInfo;
                    Logger.debug("PlacementShow - Exchange fallback is available, proceeding...");
                    onFallbackAvailable.invoke(result);
                    return;
                }
                // Dropping the head moves on to the next mode: with modes [A, B, C] the retry gets
                // [B, C], and an empty list stays empty.
                placementShow.tryFallback(CollectionsKt.drop(fallbackModes, 1), mediationRequest, onFallbackAttempt, onFallbackAvailable);
                return;
            }
            placementShow.tryFallback(CollectionsKt.drop(fallbackModes, 1), mediationRequest, onFallbackAttempt, onFallbackAvailable);
        }
    }
}
