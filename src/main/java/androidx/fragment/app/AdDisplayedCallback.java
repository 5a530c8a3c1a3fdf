/*
 * Handles the completion of two unrelated futures, picked by kind. The first constructor fills the
 * display-tracking fields and leaves placementManager null. The second stores a result future, the
 * test-suite placement data and the manager, and leaves adDisplay null. Kind 5 reads only owner
 * and target, while kind 6 needs the second constructor's fields, so the constructor used has to
 * match the kind.
 */
package androidx.fragment.app;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.mediation.request.MediationRequest;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.common.lifecycle.FetchResult;
import com.fyber.fairbid.mediation.NetworkResult;

import app.mediation.MarketplaceAuctionResult;
import app.mediation.PlacementManager;
import app.mediation.PlacementShow;
import app.mediation.ProgrammaticAuctionResponse;
import app.mediation.ShowEventTracker;
import app.mediation.TaggedLogger;
import app.mediation.TpnPlacementMetadata;

/**
 * A future listener chosen by kind, holding the objects it acts on.
 * Kind 5: the ad display's displayed future completed; a displayed ad is reported as a show
 * success (ShowEventTracker). Failed shows are reported by the display-result listener.
 * Kind 6: a test-suite auction for one network completed (DispatchRunnable, PlacementManager); its
 * winner is fetched and the fetch result, or a failure, completes the test suite's result future.
 */
public final class AdDisplayedCallback implements SettableFuture.Listener {
    /**
     * For kind 5 this is the show tracker; for kind 6 it is the test suite's result future, which
     * may be null.
     */
    public final Object owner;
    public final MediationRequest mediationRequest;
    public final Object target;
    public final AdDisplay adDisplay;
    public final int kind;
    public final PlacementManager placementManager;

    public AdDisplayedCallback(Object owner, MediationRequest mediationRequest, Object target, AdDisplay adDisplay, int kind) {
        this.owner = owner;
        this.mediationRequest = mediationRequest;
        this.target = target;
        this.adDisplay = adDisplay;
        this.kind = kind;
        // Kind 6 reads fields of placementManager, so an instance from this constructor only fits
        // kind 5.
        this.placementManager = null;
    }

    public AdDisplayedCallback(SettableFuture resultFuture, TpnPlacementMetadata placementData, MediationRequest mediationRequest, PlacementManager placementManager, int kind) {
        this.owner = resultFuture;
        this.mediationRequest = mediationRequest;
        this.target = placementData;
        this.adDisplay = null;
        this.placementManager = placementManager;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Object result, Throwable error) {
        switch (this.kind) {
            case 5:
                // A null or false result, including a failed future, reports nothing here.
                if (Boolean.TRUE.equals(result)) {
                    ((ShowEventTracker) this.owner).trackShowEvent(1, (PlacementShow) this.target, null);
                }
                return;
            case 6: {
                SettableFuture resultFuture = (SettableFuture) this.owner;
                // No one waits on this auction's result, so nothing is fetched.
                if (resultFuture == null) {
                    return;
                }
                TpnPlacementMetadata placementData = (TpnPlacementMetadata) this.target;
                PlacementManager manager = this.placementManager;
                // A new handler is built for each completed auction from the placement, its ad
                // unit and the manager's screen, tracking and executor objects; its log lines
                // carry the TestSuiteAuctionAgent tag, and the identity formatter passes them
                // through unchanged.
                com.fyber.offerwall.AuctionResponseHandler handler = new com.fyber.offerwall.AuctionResponseHandler(
                        placementData.placement, placementData.adUnit, this.mediationRequest,
                        com.fyber.fairbid.internal.e_2.a.a(), manager.screenUtils,
                        new FetchResult.Factory(manager.trackingUtils), com.fyber.fairbid.internal.e_2.b.a(),
                        manager.trackingUtils, manager.executor, false,
                        new TaggedLogger("TestSuiteAuctionAgent", manager, message -> message));
                SettableFuture networkResult;
                // The result's type picks the path: programmatic and exchange responses go through
                // different handler methods, but both give a future of the network result.
                if (result instanceof ProgrammaticAuctionResponse) {
                    networkResult = handler.processProgrammaticResponse((ProgrammaticAuctionResponse) result);
                } else if (result instanceof MarketplaceAuctionResult) {
                    networkResult = handler.processExchangeResponse((MarketplaceAuctionResult) result);
                } else {
                    // The auction failed or had no winner: the test suite sees a no fill.
                    String message = error != null ? error.getMessage() : "No winner in the auction";
                    // When the future failed, its error message is kept; otherwise the text says
                    // there was no winner, and the failure is timestamped with the current time.
                    resultFuture.set(new FetchResult(System.currentTimeMillis(), new FetchFailure(RequestFailure.NO_FILL, message)));
                    return;
                }
                // On these paths the test suite's future is completed later on the manager's
                // executor, once the fetch finishes, so onComplete returns before resultFuture is
                // set.
                networkResult.addListener((SettableFuture.Listener) (fetched, fetchError) -> {
                    if (fetched != null) {
                        resultFuture.set(((NetworkResult) fetched).getFetchResult());
                    } else {
                        // A fetch that yields no result is reported as UNKNOWN, carrying the
                        // error's message or a generic one when no error was given.
                        String message = fetchError != null ? fetchError.getMessage() : "Unknown error";
                        resultFuture.set(new FetchResult(System.currentTimeMillis(), new FetchFailure(RequestFailure.UNKNOWN, message)));
                    }
                }, manager.executor);
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
