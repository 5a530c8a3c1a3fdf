/*
 * Runs an automatic mediation retry after logging its ad type and placement ID. If a callback is
 * given, it receives the retry request as its second argument; with no callback, the request goes
 * back to the manager along with null.
 */
package app.mediation

import com.fyber.fairbid.internal.ActivityProvider
import com.fyber.fairbid.internal.Logger
import com.fyber.fairbid.mediation.MediationManager
import com.fyber.fairbid.mediation.request.MediationRequest

internal class MediationRetryHandler(
    private val callback: ((ActivityProvider, MediationRequest) -> Unit)?,
    private val manager: MediationManager
) : (MediationRequest) -> Unit {

    override fun invoke(retryMediationRequest: MediationRequest) {
        Logger.debug("MediationManager - Running automatic request for ${retryMediationRequest.adType} - ${retryMediationRequest.placementId}")

        // The elvis branch runs only when callback is null, because a Unit result is never null.
        callback?.invoke(MediationManager.a(manager), retryMediationRequest)
            ?: manager.a(retryMediationRequest, null)
    }
}
