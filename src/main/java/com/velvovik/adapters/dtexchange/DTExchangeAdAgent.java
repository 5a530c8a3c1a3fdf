/*
 * Loads and shows one full-screen ad through the Inneractive SDK. requestAd builds a spot with a
 * full-screen unit controller that carries a video content controller, registers this agent as the
 * request, events and rewarded listener, and stores the spot in adSpot. showAd and isAdCached then
 * depend on that stored spot, and disposeAd destroys it. SDK callbacks report load failures,
 * display errors, impressions and revenue back to the base agent.
 */
package com.velvovik.adapters.dtexchange;

import android.app.Activity;

import com.velvovik.mediation.MediationAgent;
import com.fyber.inneractive.sdk.external.ImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager;
import com.fyber.inneractive.sdk.external.InneractiveErrorCode;
import com.fyber.inneractive.sdk.external.InneractiveFullScreenAdRewardedListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerWithImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;

public final class DTExchangeAdAgent extends MediationAgent
        implements InneractiveAdSpot.RequestListener,
        InneractiveFullscreenAdEventsListenerWithImpressionData,
        InneractiveFullScreenAdRewardedListener {

    /**
     * When non-null, requestAd loads this markup directly instead of requesting an ad by placement
     * ID.
     */
    public final String adMarkup;

    public InneractiveAdSpot adSpot;

    public DTExchangeAdAgent(String spotId, String adMarkup) {
        super(spotId);
        this.adMarkup = adMarkup;
        setWaitForPayments(true);
    }

    @Override
    public void disposeAd() {
        super.disposeAd();
        // Clearing adSpot after destroy makes isAdCached false and turns a second dispose into a
        // no-op.
        InneractiveAdSpot spot = adSpot;
        if (spot != null) {
            spot.destroy();
            adSpot = null;
        }
    }

    @Override
    public boolean isAdCached() {
        return super.isAdCached() && adSpot != null;
    }

    @Override
    public void requestAd() {
        InneractiveFullscreenVideoContentController videoController =
                new InneractiveFullscreenVideoContentController();
        InneractiveFullscreenUnitController adController =
                new InneractiveFullscreenUnitController();
        adController.addContentController(videoController);
        adController.setEventsListener(this);
        adController.setRewardedListener(this);

        InneractiveAdSpot spot = InneractiveAdSpotManager.get().createSpot();
        // The spot is stored before the load starts, so disposeAd and showAd can reach it even
        // before loading finishes.
        adSpot = spot;
        spot.addUnitController(adController);
        spot.setRequestListener(this);
        String markup = adMarkup;
        if (markup != null) {
            spot.loadAd(markup);
        } else {
            spot.requestAd(new InneractiveAdRequest(getPlacementId()));
        }
    }

    @Override
    public void showAd(Activity activity) {
        InneractiveAdSpot spot = adSpot;
        // Showing needs the spot's selected controller to be the full-screen type and the spot to
        // be ready. A null spot, another controller type or an unready spot each end in
        // onAdNotReadyToShow.
        InneractiveUnitController selectedController = spot == null ? null : spot.getSelectedUnitController();
        InneractiveFullscreenUnitController adController =
                selectedController instanceof InneractiveFullscreenUnitController ?
                        (InneractiveFullscreenUnitController) selectedController : null;

        if (adController == null || spot == null || !spot.isReady()) {
            onAdNotReadyToShow();
        } else {
            adController.show(activity);
        }
    }

    @Override
    public void onAdEnteredErrorState(InneractiveAdSpot adSpot, InneractiveUnitController.AdDisplayError adDisplayError) {
        showFailed(String.valueOf(adDisplayError));
    }

    @Override
    public void onInneractiveFailedAdRequest(InneractiveAdSpot adSpot, InneractiveErrorCode inneractiveErrorCode) {
        InneractiveAdHelpersKt.reportLoadError(this, inneractiveErrorCode);
    }

    @Override
    public void onAdImpression(InneractiveAdSpot adSpot) {
    }

    @Override
    public void onAdImpression(InneractiveAdSpot adSpot, ImpressionData impressionData) {
        // The creative ID is recorded before onAdShown and before the revenue report. The overload
        // without impression data is empty, so only this overload marks the ad as shown.
        setCreativeIdentifier(impressionData.getCreativeId());
        onAdShown();
        InneractiveAdHelpersKt.reportRevenue(this, impressionData);
    }

    @Override
    public void onAdWillCloseInternalBrowser(InneractiveAdSpot adSpot) {
        // Empty on purpose
    }

    @Override
    public void onAdWillOpenExternalApp(InneractiveAdSpot adSpot) {
        // Empty on purpose
    }

}
