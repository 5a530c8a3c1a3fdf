/*
 * Loads and shows an Inneractive banner, either from bidding markup or from a plain request for
 * the spot id. requestAd creates a view unit controller and a spot, and registers this object as
 * both the request listener and the view events listener before starting the load. The success
 * callback then binds the controller to a new RelativeLayout, which getView returns. Revenue is
 * reported from the impression callback rather than at load. Expanding the ad pauses the refresh
 * timer and collapsing it resumes the timer. disposeAd destroys the spot and clears the controller
 * and the container.
 */
package com.velvovik.adapters.dtexchange

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.velvovik.internal.services.CasActivityProvider
import com.velvovik.mediation.BannerAdAgent
import com.fyber.inneractive.sdk.external.ImpressionData
import com.fyber.inneractive.sdk.external.InneractiveAdRequest
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager
import com.fyber.inneractive.sdk.external.InneractiveAdViewEventsListenerWithImpressionData
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController
import com.fyber.inneractive.sdk.external.InneractiveErrorCode
import com.fyber.inneractive.sdk.external.InneractiveUnitController

internal class InneractiveBannerAgent(
    spotId: String,
    private val adMarkup: String?,
) : BannerAdAgent(spotId), InneractiveAdSpot.RequestListener,
    InneractiveAdViewEventsListenerWithImpressionData {

    private var viewUnitController: InneractiveAdViewUnitController? = null
    private var viewContainer: ViewGroup? = null
    private var adSpot: InneractiveAdSpot? = null

    init {
        isWaitForPayments = true
    }

    override fun disposeAd() {
        super.disposeAd()
        viewUnitController = null
        viewContainer = null
        adSpot?.destroy()
        adSpot = null
    }

    override fun onInneractiveSuccessfulAdRequest(spot: InneractiveAdSpot?) {
        val controller = viewUnitController
        // The controller is created in requestAd, so a success callback without an earlier
        // requestAd fails here.
        if (spot == null || controller == null) {
            onAdFailedToLoad("Request successful but ad is null", 0)
            return
        }
        if (!spot.isReady) {
            onAdFailedToLoad("Request successful but ad is not ready", 1001)
            return
        }
        // contextService must be a CasActivityProvider; any other type throws ClassCastException
        // here.
        val activity = (contextService as CasActivityProvider).getContext()
        // The container gets its layout params from createLayoutParams before the controller binds
        // the ad view into it.
        val parentLayout = RelativeLayout(activity).also {
            it.layoutParams = createLayoutParams()
        }
        controller.bindView(parentLayout)
        viewContainer = parentLayout
        adSpot = spot
        onAdLoaded()
    }

    override fun onInneractiveFailedAdRequest(
        spot: InneractiveAdSpot,
        code: InneractiveErrorCode?,
    ) {
        reportLoadError(code)
    }

    override fun onAdImpression(spot: InneractiveAdSpot) {}

    override fun onAdImpression(spot: InneractiveAdSpot, data: ImpressionData) {
        creativeIdentifier = data.creativeId
        reportRevenue(data)
    }

    override fun onAdResized(spot: InneractiveAdSpot) {
    }

    override fun onAdCollapsed(spot: InneractiveAdSpot) {
        setRefreshTimerPause(false)
    }

    override fun onAdExpanded(spot: InneractiveAdSpot) {
        setRefreshTimerPause(true)
    }

    override fun onAdWillCloseInternalBrowser(spot: InneractiveAdSpot) {
    }

    override fun onAdWillOpenExternalApp(spot: InneractiveAdSpot) {
    }

    override fun onAdEnteredErrorState(
        spot: InneractiveAdSpot?,
        e: InneractiveUnitController.AdDisplayError?,
    ) {
        // Display errors go through the load failure path, and their message may be null.
        onAdFailedToLoad(e?.localizedMessage, 0)
    }

    override fun getView(): View? {
        return viewContainer
    }

    override val isAdCached: Boolean get() {
        return super.isAdCached && adSpot != null
    }

    override fun requestAd() {
        viewUnitController = InneractiveAdViewUnitController().apply {
            setEventsListener(this@InneractiveBannerAgent)
        }
        val spot = InneractiveAdSpotManager.get().createSpot()
        spot.addUnitController(viewUnitController)
        spot.setRequestListener(this)
        // If markup is present, the bid response is loaded directly. Otherwise a new request is
        // made for the placement id.
        if (adMarkup != null) {
            spot.loadAd(adMarkup)
        } else {
            val request = InneractiveAdRequest(placementId)
            spot.requestAd(request)
        }
        // The spot is stored before any callback arrives, so disposeAd can destroy a spot whose
        // request is still running.
        adSpot = spot
    }
}
