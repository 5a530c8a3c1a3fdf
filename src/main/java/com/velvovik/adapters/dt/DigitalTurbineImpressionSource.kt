/*
 * Has three members and no default implementations. impressionData is nullable, so readers must
 * handle its absence, and setNetworkName and notifyLoss return nothing.
 */
package com.velvovik.adapters.dt

import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.LossNotificationReason

/**
 * A DT Exchange agent whose load is priced from the impression data the SDK hands over, and whose
 * lost bids are reported back to the SDK.
 */
internal interface DigitalTurbineImpressionSource {

    val impressionData: ImpressionData?

    fun setNetworkName(name: String)

    fun notifyLoss(reason: LossNotificationReason)
}
