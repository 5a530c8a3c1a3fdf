/*
 * Updates a placement details screen from handler messages. The branch is picked by the
 * messageType fixed at construction, not by msg.what, and each branch casts msg.obj to its own
 * type. Types 2, 3, 1 and 0 drive a three-step progress display: 2 resets the steps and activates
 * the first, 3 sets the first step's result and activates the second, 1 sets the second step's
 * result, and 0 activates and updates the third. Type 0 also updates the programmatic instances,
 * while 4 and 5 update the waterfall and non-traditional instance lists. Any other type rebinds
 * the views, and every message is reported as handled.
 */
package app.mediation

import android.os.Handler
import android.os.Message
import android.view.View
import com.fyber.fairbid.sdk.R

/**
 * One handler instance handles only one kind of message, so each message kind needs its own
 * instance built with the matching messageType.
 */
internal class PlacementMessageHandler(
    private val owner: PlacementDetailsFragment,
    private val messageType: Int
) : Handler.Callback {

    override fun handleMessage(msg: Message): Boolean {
        when (messageType) {
            0 -> {
                // LoadStatus maps one-to-one onto InstanceRequestStatus; because this when is
                // exhaustive, adding a LoadStatus constant breaks compilation until it is mapped.
                val status = msg.obj as PmnLoadStatus
                val showStatus = when (status.status) {
                    LoadStatus.LOADING -> InstanceRequestStatus.LOADING
                    LoadStatus.LOAD_SUCCESS -> InstanceRequestStatus.LOAD_SUCCESS
                    LoadStatus.LOAD_FAILURE -> InstanceRequestStatus.LOAD_FAILURE
                    LoadStatus.LOAD_TIMEOUT -> InstanceRequestStatus.LOAD_TIMEOUT
                    LoadStatus.UNKNOWN_ERROR -> InstanceRequestStatus.UNKNOWN_ERROR
                }
                owner.placementRequestStatus.apply {
                    // Only LOADING shows the third step's details and activates its label; the
                    // other statuses only swap the icon.
                    when (status.status) {
                        LoadStatus.LOADING -> {
                            thirdStepDetails.visibility = View.VISIBLE
                            thirdStepLabel.setTextColor(activeTextColor)
                            thirdStepIcon.apply {
                                visibility = View.VISIBLE
                                setImageDrawable(resources.getDrawable(R.drawable.fb_instance_requesting))
                            }
                        }
                        LoadStatus.LOAD_SUCCESS -> {
                            thirdStepIcon.apply {
                                visibility = View.VISIBLE
                                setImageDrawable(resources.getDrawable(R.drawable.fb_instance_fill))
                            }
                        }
                        LoadStatus.LOAD_FAILURE,
                        LoadStatus.LOAD_TIMEOUT,
                        LoadStatus.UNKNOWN_ERROR -> {
                            thirdStepIcon.apply {
                                visibility = View.VISIBLE
                                setImageDrawable(resources.getDrawable(R.drawable.fb_instance_failure))
                            }
                        }
                    }
                }

                // The updated list replaces the stored one and is then handed to the adapter, so
                // the fragment's copy and the displayed copy stay the same.
                owner.programmaticInstances = PlacementDetailsFragment.updateInstanceStatuses(
                    owner.programmaticInstances,
                    publicName = status.networkName,
                    instanceId = status.networkInstanceId,
                    newStatus = showStatus,
                    bidPrice = null
                )

                owner.programmaticInstancesAdapter.setInstances(owner.programmaticInstances)
                // Scrolls to the instance on every load status, unlike type 4, which skips
                // scrolling for SKIPPED.
                owner.scrollToInstance(status.networkInstanceId)
                return true
            }
            1 -> {
                val fillResult = msg.obj as FillStatus
                // arg1 carries the placement id; messages for other placements change nothing but
                // are still consumed.
                if (owner.getPlacement().id == msg.arg1) {
                    owner.placementRequestStatus.secondStepIcon.apply {
                        visibility = View.VISIBLE
                        when (fillResult) {
                            FillStatus.FILL -> {
                                setImageDrawable(resources.getDrawable(R.drawable.fb_instance_fill))
                            }
                            FillStatus.NO_FILL -> {
                                setImageDrawable(resources.getDrawable(R.drawable.fb_instance_no_fill))
                            }
                            // ERROR and TIMEOUT share the failure icon here, while type 3 gives
                            // TIMEOUT its own icon.
                            FillStatus.ERROR,
                            FillStatus.TIMEOUT -> {
                                setImageDrawable(resources.getDrawable(R.drawable.fb_instance_failure))
                            }
                        }
                    }
                }
                return true
            }
            2 -> {
                // Here the placement id arrives in msg.obj as an Int, not in arg1; a null or
                // non-Int obj throws ClassCastException.
                val requestId = msg.obj as Int
                if (owner.getPlacement().id == requestId) {
                    // All three steps are cleared first so that leftovers from an earlier request
                    // disappear; swapping this block with the next would hide the freshly
                    // activated first step.
                    owner.placementRequestStatus.apply {
                        firstStepLabel.setTextColor(inactiveTextColor)
                        firstStepIcon.visibility = View.GONE
                        firstStepDetails.visibility = View.GONE

                        secondStepLabel.setTextColor(inactiveTextColor)
                        secondStepIcon.visibility = View.GONE
                        secondStepDetails.visibility = View.GONE

                        thirdStepLabel.setTextColor(inactiveTextColor)
                        thirdStepIcon.visibility = View.GONE
                        thirdStepDetails.visibility = View.GONE
                    }

                    owner.placementRequestStatus.apply {
                        firstStepDetails.visibility = View.VISIBLE
                        firstStepLabel.setTextColor(activeTextColor)
                        firstStepIcon.apply {
                            visibility = View.VISIBLE
                            setImageDrawable(resources.getDrawable(R.drawable.fb_instance_requesting))
                        }
                    }
                }
                return true
            }
            3 -> {
                val finishState = msg.obj as FillResult
                if (owner.getPlacement().id == msg.arg1) {
                    // The first step's icon shows its outcome: fill, no fill, or timeout.
                    owner.placementRequestStatus.firstStepIcon.apply {
                        visibility = View.VISIBLE
                        when (finishState) {
                            FillResult.FILL -> {
                                setImageDrawable(resources.getDrawable(R.drawable.fb_instance_fill))
                            }
                            FillResult.NO_FILL -> {
                                setImageDrawable(resources.getDrawable(R.drawable.fb_instance_no_fill))
                            }
                            FillResult.TIMEOUT -> {
                                setImageDrawable(resources.getDrawable(R.drawable.fb_instance_timeout))
                            }
                        }
                    }
                    // Once the first step has finished, the second step becomes active with a
                    // requesting icon.
                    owner.placementRequestStatus.apply {
                        secondStepDetails.visibility = View.VISIBLE
                        secondStepLabel.setTextColor(activeTextColor)
                        secondStepIcon.apply {
                            visibility = View.VISIBLE
                            setImageDrawable(resources.getDrawable(R.drawable.fb_instance_requesting))
                        }
                    }
                }
                return true
            }
            4 -> {
                val adInfo = msg.obj as MarketplaceAdInfo
                val groupName = adInfo.networkName
                val instanceId = adInfo.instanceId
                val adStatus = adInfo.adType
                // The waterfall list takes the mapped status with no bid price.
                owner.waterfallInstances = PlacementDetailsFragment.updateInstanceStatuses(
                    owner.waterfallInstances,
                    publicName = groupName,
                    instanceId = instanceId,
                    newStatus = when (adStatus) {
                        AdFetchStatus.REQUESTING -> InstanceRequestStatus.REQUESTING
                        AdFetchStatus.FILL -> InstanceRequestStatus.FILL
                        AdFetchStatus.NO_FILL -> InstanceRequestStatus.NO_FILL
                        AdFetchStatus.TIMEOUT -> InstanceRequestStatus.TIMEOUT
                        AdFetchStatus.SKIPPED -> InstanceRequestStatus.SKIPPED
                        AdFetchStatus.CAPPED -> InstanceRequestStatus.CAPPED
                        AdFetchStatus.ADAPTER_ERROR -> InstanceRequestStatus.ADAPTER_ERROR
                        AdFetchStatus.UNSUPPORTED_AD_TYPE -> InstanceRequestStatus.UNSUPPORTED_AD_TYPE
                    },
                    bidPrice = null
                )
                owner.waterfallInstancesListAdapter.setInstances(owner.waterfallInstances)
                // SKIPPED updates do not scroll, so skipped instances do not move the list.
                if (adStatus != AdFetchStatus.SKIPPED) {
                    owner.scrollToInstance(instanceId)
                }
                return true
            }
            5 -> {
                val networkInfo = msg.obj as WaterfallNetworkInfo
                val groupName = networkInfo.networkName
                val instanceId = networkInfo.networkInstanceId
                val adStatus = networkInfo.fetchStatus
                val newStatus = when (adStatus) {
                    AdFetchStatus.REQUESTING -> InstanceRequestStatus.REQUESTING
                    AdFetchStatus.FILL -> InstanceRequestStatus.FILL
                    AdFetchStatus.NO_FILL -> InstanceRequestStatus.NO_FILL
                    AdFetchStatus.TIMEOUT -> InstanceRequestStatus.TIMEOUT
                    AdFetchStatus.SKIPPED -> InstanceRequestStatus.SKIPPED
                    AdFetchStatus.CAPPED -> InstanceRequestStatus.CAPPED
                    AdFetchStatus.ADAPTER_ERROR -> InstanceRequestStatus.ADAPTER_ERROR
                    AdFetchStatus.UNSUPPORTED_AD_TYPE -> InstanceRequestStatus.UNSUPPORTED_AD_TYPE
                }
                // Non-traditional instances are the only branch that carries a price, taken from
                // networkInfo.price, and this branch never scrolls.
                owner.nonTraditionalInstances = PlacementDetailsFragment.updateInstanceStatuses(
                    owner.nonTraditionalInstances,
                    publicName = groupName,
                    instanceId = instanceId,
                    newStatus = newStatus,
                    bidPrice = networkInfo.price
                )
                owner.nonTraditionalInstancesListAdapter.setInstances(owner.nonTraditionalInstances)
                return true
            }
            else -> {
                // Unknown message types rebuild the whole view and then fall through to return
                // true.
                owner.bindViews()
            }
        }
        return true
    }
}
