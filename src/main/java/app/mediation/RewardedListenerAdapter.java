/*
 * Forwards rewarded-ad callbacks to a placement details fragment. It acts only when the callback's
 * placement id equals the id text of the fragment's current placement. Request start switches the
 * fragment to its requesting state. Availability fetches impression data and hands it to
 * onAdShown. Unavailability resets the buttons, and hide hides the auction info.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.rewarded.RewardedListener;

import java.util.concurrent.ExecutionException;

public final class RewardedListenerAdapter implements RewardedListener {
    public final FullScreenPlacementDetailsFragment owner;

    public RewardedListenerAdapter(FullScreenPlacementDetailsFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onAvailable(String placementId) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        FullScreenPlacementDetailsFragment fragment = this.owner;
        // The placement is read again on every callback, so matching always uses the fragment's
        // current placement.
        TestSuitePlacement state = fragment.getPlacement();
        // Callbacks for any other placement id are dropped without effect.
        if (Intrinsics.areEqual(state.idText, placementId)) {
            fragment.getClass();
            try {
                // keeps the checked-exception handlers below legal
                if (false) {
                    throw (InterruptedException) null;
                }
                if (false) {
                    throw (ExecutionException) null;
                }
                // The impression data must be non-null; checkNotNull throws a NullPointerException
                // otherwise, and the handlers below do not catch it.
                ImpressionData impressionData = fragment.getImpressionData();
                Intrinsics.checkNotNull(impressionData);
                fragment.onAdShown(impressionData);
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public final void onUnavailable(String placementId) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        FullScreenPlacementDetailsFragment fragment = this.owner;
        TestSuitePlacement state = fragment.getPlacement();
        if (Intrinsics.areEqual(state.idText, placementId)) {
            fragment.resetButtons();
        }
    }

    /**
     * onShow, onShowFailure, onCompletion and onClick only validate their arguments; the
     * fragment reacts to none of them.
     */
    @Override
    public final void onShow(String placementId, ImpressionData impressionData) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(impressionData, "impressionData");
    }

    @Override
    public final void onShowFailure(String placementId, ImpressionData impressionData) {
        // impressionData is not checked here, unlike in onShow.
        Intrinsics.checkNotNullParameter(placementId, "placementId");
    }

    @Override
    public final void onRequestStart(String placementId) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        FullScreenPlacementDetailsFragment fragment = this.owner;
        TestSuitePlacement state = fragment.getPlacement();
        if (Intrinsics.areEqual(state.idText, placementId)) {
            fragment.showRequestingState();
        }
    }

    @Override
    public final void onCompletion(String placementId, boolean isRewardAvailable) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
    }

    @Override
    public final void onClick(String placementId) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
    }

    @Override
    public final void onHide(String placementId) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        FullScreenPlacementDetailsFragment fragment = this.owner;
        TestSuitePlacement state = fragment.getPlacement();
        if (Intrinsics.areEqual(state.idText, placementId)) {
            fragment.hideAuctionInfo();
        }
    }
}
