package app.mediation

import android.os.Handler
import android.os.Message
import android.view.View
import com.fyber.fairbid.sdk.R

/**
 * Each instance is bound to one message type for its whole life, and every type expects a
 * different msg.obj class, so a message routed to the wrong handler fails its cast.
 */
internal class PlacementMessageHandler(
    private val owner: PlacementDetailsFragment,
    private val messageType: Int
) : Handler.Callback {

    override fun handleMessage(msg: Message): Boolean {
        // Dispatch uses the type fixed at construction, not msg.what.
        when (messageType) {
            0 -> {
                // Type 0 is a programmatic load status, which drives slot three of the request
                // status view.
                val status = msg.obj as PmnLoadStatus
                val showStatus = when (status.status) {
                    PerformLoadStatus.LOADING -> AdLoadState.LOADING
                    PerformLoadStatus.SUCCESS -> AdLoadState.LOAD_SUCCESS
                    PerformLoadStatus.FAILURE -> AdLoadState.LOAD_FAILURE
                    PerformLoadStatus.TIMEOUT -> AdLoadState.LOAD_TIMEOUT
                    PerformLoadStatus.UNKNOWN -> AdLoadState.UNKNOWN_ERROR
                }
                owner.placementRequestStatus.apply {
                    when (status.status) {
                        // Only LOADING reveals slot three and marks its label active. The result
                        // cases just swap the icon, so they rely on a LOADING message having come
                        // first.
                        PerformLoadStatus.LOADING -> {
                            slotThreeContainer.visibility = View.VISIBLE
                            slotThreeLabel.setTextColor(activeTextColor)
                            slotThreeIcon.apply {
                                visibility = View.VISIBLE
                                setImageDrawable(resources.getDrawable(R.drawable.fb_instance_requesting))
                            }
                        }
                        PerformLoadStatus.SUCCESS -> {
                            slotThreeIcon.apply {
                                visibility = View.VISIBLE
                                setImageDrawable(resources.getDrawable(R.drawable.fb_instance_fill))
                            }
                        }
                        PerformLoadStatus.FAILURE,
                        PerformLoadStatus.TIMEOUT,
                        PerformLoadStatus.UNKNOWN -> {
                            slotThreeIcon.apply {
                                visibility = View.VISIBLE
                                setImageDrawable(resources.getDrawable(R.drawable.fb_instance_failure))
                            }
                        }
                    }
                }

                // The returned list replaces the stored one, and programmatic rows carry no bid
                // price here.
                owner.programmaticInstances = PlacementDetailsFragment.updateInstanceStatuses(
                    owner.programmaticInstances,
                    publicName = status.networkName,
                    instanceId = status.networkInstanceId,
                    newStatus = showStatus,
                    bidPrice = null
                )

                // The adapter is handed the reassigned list so it shows the status just applied.
                owner.programmaticInstancesAdapter.setInstances(owner.programmaticInstances)
                owner.scrollToInstance(status.networkInstanceId)
                return true
            }
            1 -> {
                // Type 1 is the auction result, with the request id in arg1. Results for any other
                // request are dropped but still count as handled.
                val fillResult = msg.obj as AuctionFinishState
                if (owner.placement.requestId == msg.arg1) {
                    owner.placementRequestStatus.slotTwoIcon.apply {
                        visibility = View.VISIBLE
                        when (fillResult) {
                            AuctionFinishState.FILL -> {
                                setImageDrawable(resources.getDrawable(R.drawable.fb_instance_fill))
                            }
                            AuctionFinishState.NO_FILL -> {
                                setImageDrawable(resources.getDrawable(R.drawable.fb_instance_no_fill))
                            }
                            AuctionFinishState.FAILURE,
                            AuctionFinishState.UNKNOWN -> {
                                setImageDrawable(resources.getDrawable(R.drawable.fb_instance_failure))
                            }
                        }
                    }
                }
                return true
            }
            2 -> {
                // Type 2 starts a new request, and unlike types 1 and 3 it carries the request id
                // in obj rather than arg1.
                val requestId = msg.obj as Int
                if (owner.placement.requestId == requestId) {
                    // All three slots are first hidden and made inactive so icons from an earlier
                    // request don't linger. Only then is slot one shown as requesting.
                    owner.placementRequestStatus.apply {
                        slotOneLabel.setTextColor(inactiveTextColor)
                        slotOneIcon.visibility = View.GONE
                        slotOneContainer.visibility = View.GONE

                        slotTwoLabel.setTextColor(inactiveTextColor)
                        slotTwoIcon.visibility = View.GONE
                        slotTwoContainer.visibility = View.GONE

                        slotThreeLabel.setTextColor(inactiveTextColor)
                        slotThreeIcon.visibility = View.GONE
                        slotThreeContainer.visibility = View.GONE
                    }

                    owner.placementRequestStatus.apply {
                        slotOneContainer.visibility = View.VISIBLE
                        slotOneLabel.setTextColor(activeTextColor)
                        slotOneIcon.apply {
                            visibility = View.VISIBLE
                            setImageDrawable(resources.getDrawable(R.drawable.fb_instance_requesting))
                        }
                    }
                }
                return true
            }
            3 -> {
                // Type 3 closes the waterfall: slot one gets its result icon, then slot two is
                // shown as requesting. The progression is slot one, then slot two, then slot
                // three.
                val finishState = msg.obj as WaterfallFinishState
                if (owner.placement.requestId == msg.arg1) {
                    owner.placementRequestStatus.slotOneIcon.apply {
                        visibility = View.VISIBLE
                        when (finishState) {
                            WaterfallFinishState.FILL -> {
                                setImageDrawable(resources.getDrawable(R.drawable.fb_instance_fill))
                            }
                            WaterfallFinishState.NO_FILL -> {
                                setImageDrawable(resources.getDrawable(R.drawable.fb_instance_no_fill))
                            }
                            WaterfallFinishState.TIMEOUT -> {
                                setImageDrawable(resources.getDrawable(R.drawable.fb_instance_timeout))
                            }
                        }
                    }
                    owner.placementRequestStatus.apply {
                        slotTwoContainer.visibility = View.VISIBLE
                        slotTwoLabel.setTextColor(activeTextColor)
                        slotTwoIcon.apply {
                            visibility = View.VISIBLE
                            setImageDrawable(resources.getDrawable(R.drawable.fb_instance_requesting))
                        }
                    }
                }
                return true
            }
            4 -> {
                // Type 4 updates one waterfall row, and no bid price is attached.
                val adInfo = msg.obj as WaterfallLineItemState
                val groupName = adInfo.networkName
                val instanceId = adInfo.networkInstanceId
                val adStatus = adInfo.fetchStatusDuringWaterfall
                owner.waterfallInstances = PlacementDetailsFragment.updateInstanceStatuses(
                    owner.waterfallInstances,
                    publicName = groupName,
                    instanceId = instanceId,
                    newStatus = when (adStatus) {
                        AdFetchStatus.REQUESTING -> AdLoadState.REQUESTING
                        AdFetchStatus.FILL -> AdLoadState.FILL
                        AdFetchStatus.NO_FILL -> AdLoadState.NO_FILL
                        AdFetchStatus.TIMEOUT -> AdLoadState.TIMEOUT
                        AdFetchStatus.SKIPPED -> AdLoadState.SKIPPED
                        AdFetchStatus.CAPPED -> AdLoadState.CAPPED
                        AdFetchStatus.ADAPTER_ERROR -> AdLoadState.ADAPTER_ERROR
                        AdFetchStatus.UNSUPPORTED_AD_TYPE -> AdLoadState.UNSUPPORTED_AD_TYPE
                    },
                    bidPrice = null
                )
                owner.waterfallInstancesListAdapter.setInstances(owner.waterfallInstances)
                // Skipped rows are updated but not scrolled to, so skipped entries don't pull the
                // list away from the active one.
                if (adStatus != AdFetchStatus.SKIPPED) {
                    owner.scrollToInstance(instanceId)
                }
                return true
            }
            5 -> {
                // Type 5 is the only path that passes a price, and it never scrolls the list.
                val networkInfo = msg.obj as NonTraditionalLineItemState
                val groupName = networkInfo.networkName
                val instanceId = networkInfo.networkInstanceId
                val adStatus = networkInfo.fetchStatus
                val newStatus = when (adStatus) {
                    AdFetchStatus.REQUESTING -> AdLoadState.REQUESTING
                    AdFetchStatus.FILL -> AdLoadState.FILL
                    AdFetchStatus.NO_FILL -> AdLoadState.NO_FILL
                    AdFetchStatus.TIMEOUT -> AdLoadState.TIMEOUT
                    AdFetchStatus.SKIPPED -> AdLoadState.SKIPPED
                    AdFetchStatus.CAPPED -> AdLoadState.CAPPED
                    AdFetchStatus.ADAPTER_ERROR -> AdLoadState.ADAPTER_ERROR
                    AdFetchStatus.UNSUPPORTED_AD_TYPE -> AdLoadState.UNSUPPORTED_AD_TYPE
                }
                owner.nonTraditionalInstances = PlacementDetailsFragment.updateInstanceStatuses(
                    owner.nonTraditionalInstances,
                    publicName = groupName,
                    instanceId = instanceId,
                    newStatus = newStatus,
                    bidPrice = networkInfo.priceString
                )
                owner.nonTraditionalInstancesListAdapter.setInstances(owner.nonTraditionalInstances)
                return true
            }
            else -> {
                // Any unrecognised type rebinds the whole view.
                owner.bindViews()
            }
        }
        // Every path reports the message as handled.
        return true
    }
}
