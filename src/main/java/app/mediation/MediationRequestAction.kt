/*
 * Runs one mediation request for a placement. Unless the request comes from the test suite, it
 * first makes sure the manager's retry controller holds a backoff retrier for the request's
 * placement, but only when auto-request is enabled for it. It then prices the request through the
 * manager and starts the placement request with the constructor's placementId and ad type. Finally
 * it hands that result, the future and another manager value to a concurrency helper.
 */
package app.mediation

import com.fyber.fairbid.common.concurrency.SettableFuture
import com.fyber.fairbid.internal.Constants
import com.fyber.fairbid.mediation.MediationManager
import com.fyber.fairbid.mediation.request.MediationRequest
import com.fyber.fairbid.sdk.placements.PlacementsHandler
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda

internal class MediationRequestAction(
    val request: MediationRequest,
    val manager: MediationManager,
    val adType: Constants.AdType,
    val placementId: Int,
    val future: SettableFuture<EventMarker>,
    val callback: (Any?, Any?) -> Unit
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        if (!request.isTestSuiteRequest) {
            val backoffDelays = MediationManager.a(manager, adType)
            val retryHandler = MediationRetryHandler(callback, manager)
            val retryController = MediationManager.c(manager)
            val requestAdType = request.adType
            val requestPlacementId = request.placementId
            // Keep one backoff retrier per placement; a stopped one is restarted with a fresh backoff
            if (retryController.isAutoRequestEnabled(requestPlacementId, requestAdType)) {
                val retryContext = retryController.activityProvider.getBackgroundPriority()
                val executor = retryController.scheduledExecutor
                val retryTask = AutoRequestRunnable(retryHandler, request, retryContext, executor)
                val retriers = retryController.retryControllers
                var retrier = retriers[requestPlacementId]
                // An existing retrier that was stopped is restarted with its backoff reset; one
                // still running is left untouched and keeps its current delay.
                if (retrier != null) {
                    if (retrier.stopped) {
                        retrier.stopped = false
                        retrier.backoff.reset()
                    }
                } else {
                    // The ad type's backoff delays are read as seconds.
                    retrier = RetryController(retryTask, BackoffDelays(backoffDelays, TimeUnit.SECONDS), executor)
                }
                retriers[requestPlacementId] = retrier
            }
        }
        val pricedRequest = manager.a(request, MediationManager.f(manager))
        val placementsHandler: PlacementsHandler = MediationManager.g(manager)
        com.fyber.fairbid.common.concurrency.a_2.a(
            manager.a(placementsHandler, placementId, adType, pricedRequest),
            future,
            MediationManager.d(manager)
        )
    }

}
