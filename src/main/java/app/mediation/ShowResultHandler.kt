/*
 * Wires up listeners once an ad display starts for a placement show. For banners, it adds a
 * listener that sends UNKNOWN on the display stream, and another that passes the first display
 * event to the optional show callback. For every ad type, it then posts an AdShowRequest to the
 * lifecycle stream and attaches two PlacementImpressionCallback listeners. One listens to the
 * future returned for the displayed listener and the activity-started signal, the other to the
 * displayed listener alone. All of these listeners run on the mediator's executor service.
 */
package app.mediation

import com.fyber.fairbid.common.concurrency.SettableFuture
import com.fyber.fairbid.common.lifecycle.AdDisplay
import com.fyber.fairbid.common.lifecycle.DisplayResult
import com.fyber.fairbid.internal.Constants.AdType
import com.fyber.fairbid.mediation.NetworkResult
import com.fyber.fairbid.mediation.request.MediationRequest
import java.util.concurrent.TimeUnit

internal class ShowResultHandler(
    private val adType: AdType,
    private val mediator: DisplayManager,
    private val placementShow: PlacementShow,
    private val request: MediationRequest,
    private val position: Int,
    private val showCallback: ((DisplayResult, PlacementShow, AdDisplay) -> Unit)?,
    private val auctionData: EventMarker
) : (AdDisplay, NetworkResult) -> Unit {

    override fun invoke(display: AdDisplay, result: NetworkResult) {
        if (adType == AdType.BANNER) {
            val executor = mediator.executorService
            if (adType == AdType.BANNER) {
                // Times out the first display event after 5 seconds
                val firstEventFuture = display.displayEventStream.firstEventFuture
                val timeoutFuture = SettableFuture.create<DisplayResult>()
                firstEventFuture.addListener(
                    com.fyber.fairbid.common.concurrency.b_2(firstEventFuture, timeoutFuture) as SettableFuture.Listener<DisplayResult>,
                    executor
                )
                com.fyber.fairbid.common.concurrency.a_2.a(timeoutFuture, executor, 5L, TimeUnit.SECONDS)
                    .addListener(
                        {
                            // When the future returned above completes, UNKNOWN is sent on the
                            // display stream.
                            display
                                .displayEventStream
                                .sendEvent(DisplayResult.UNKNOWN)
                        },
                        executor
                    )
            }

            display
                .displayEventStream
                .firstEventFuture
                .addListener(
                    {
                        // get() is called only inside the listener, after firstEventFuture has
                        // completed, so it returns without blocking.
                        showCallback?.invoke(
                            display.displayEventStream.firstEventFuture.get(),
                            placementShow,
                            display
                        )
                    },
                    executor
                )
        }

        // This lifecycle event is sent for every ad type, after any banner listeners are attached.
        mediator.adLifecycleEventStream.eventStream.sendEvent(AdShowRequest(placementShow, display))

        com.fyber.fairbid.common.concurrency.a_2.a(
            mediator.executorService,
            display.adDisplayedListener,
            display.activityStarted
        )
            .addListener(
                PlacementImpressionCallback(
                    mediator.placementsHandler,
                    adType,
                    mediator,
                    request,
                    display,
                    position
                ),
                mediator.executorService
            )

        // Unlike the first callback, this one takes the network result and the auction data, and
        // it listens to the displayed listener alone as a Boolean listener.
        display.adDisplayedListener
            .addListener(
                PlacementImpressionCallback(result, mediator, position, request, adType, auctionData) as SettableFuture.Listener<Boolean>,
                mediator.executorService
            )
    }
}
