/*
 * Ties interstitial listener events to one placement details fragment and reacts only when the
 * event's placement id equals the fragment placement's idText. A request start puts the fragment
 * into its requesting state. Availability passes the fragment's impression data to onAdShown.
 * Unavailability resets the buttons, and hide hides the auction info. Show failure, show and click
 * events are ignored.
 */
package app.mediation;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;

import java.util.concurrent.ExecutionException;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialListenerAdapter implements InterstitialListener {
    public final FullScreenPlacementDetailsFragment interstitialAd;

    public InterstitialListenerAdapter(FullScreenPlacementDetailsFragment interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public final void onRequestStart(String placementId) {
        // Intrinsics.areEqual is null-safe equality, so a null id matches only a null idText.
        if (Intrinsics.areEqual(this.interstitialAd.getPlacement().idText, placementId)) {
            this.interstitialAd.showRequestingState();
        }
    }

    @Override
    public final void onShowFailure(String placementId, ImpressionData impressionData) {
    }

    @Override
    public final void onShow(String placementId, ImpressionData impressionData) {
    }

    @Override
    public final void onClick(String placementId) {
    }

    @Override
    public final void onAvailable(String placementId) {
        FullScreenPlacementDetailsFragment interstitialFragment = this.interstitialAd;

        // Events for other placements do nothing.
        if (Intrinsics.areEqual(interstitialFragment.getPlacement().idText, placementId)) {
            try {
                if (false) {
                    throw (InterruptedException) null;
                }
                if (false) {
                    throw (ExecutionException) null;
                }
                ImpressionData impressionData = interstitialFragment.getImpressionData();
                // checkNotNull throws when the fragment has no impression data, so onAdShown never
                // receives null.
                Intrinsics.checkNotNull(impressionData);
                interstitialFragment.onAdShown(impressionData);
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onUnavailable(String placementId) {
        if (Intrinsics.areEqual(this.interstitialAd.getPlacement().idText, placementId)) {
            this.interstitialAd.resetButtons();
        }
    }

    @Override
    public final void onHide(String placementId) {
        FullScreenPlacementDetailsFragment interstitialFragment = this.interstitialAd;
        if (Intrinsics.areEqual(interstitialFragment.getPlacement().idText, placementId)) {
            interstitialFragment.hideAuctionInfo();
        }
    }
}
