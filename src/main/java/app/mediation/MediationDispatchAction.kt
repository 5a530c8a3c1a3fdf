/*
 * When run, passes every auction entry except the first (an empty list if there are fewer than
 * two), plus the request and both callbacks, to the dispatcher's tryFallback.
 */
package app.mediation

import com.fyber.fairbid.mediation.request.MediationRequest
import kotlin.jvm.internal.Lambda

internal class MediationDispatchAction(
    val dispatcher: PlacementShow,
    val entries: kotlin.collections.List<AuctionType>,
    val request: MediationRequest,
    val successCallback: Function3<Any?, Any?, Any?, Unit>,
    val failureCallback: Function1<Any?, Unit>
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val winner = entries.drop(1)
        dispatcher.tryFallback(winner, request, successCallback, failureCallback)
    }
}
