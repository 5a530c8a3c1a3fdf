/*
 * Sends DigitalTurbine banner callbacks, which arrive keyed by placement id, to the
 * DTExchangeBannerAdapter registered for that placement in a shared map. The load callback only
 * logs. The adapter reports success in onShow, after it has stored the impression data and
 * creative id. On error the SDK banner is destroyed and the adapter is removed from the map, so
 * any later callback for that placement is logged as invalid. An adapter must be in placements
 * before the SDK fires callbacks for it, or those callbacks are only logged.
 */
package com.velvovik.adapters.dt

import android.util.Log
import com.fyber.fairbid.ads.Banner
import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.RequestFailure
import com.fyber.fairbid.ads.banner.BannerError
import com.fyber.fairbid.ads.banner.BannerListener
import java.util.concurrent.ConcurrentHashMap

internal object DigitalTurbineBannerListener : BannerListener {

    /**
     * This map is keyed by placement id. It is a concurrent map, so adapters can be registered and
     * looked up from different threads without extra locking.
     */
    @JvmField
    val placements = ConcurrentHashMap<String, DTExchangeBannerAdapter>()

    override fun onClick(placementId: String) {
        placements[placementId]?.onAdClicked()
    }

    override fun onError(placementId: String, error: BannerError) {
        // The banner is destroyed before the lookup, so the SDK banner is released even when no
        // adapter is registered.
        Banner.destroy(placementId)
        val agent = placements.remove(placementId)
        if (agent == null) {
            Log.e("CAS.AI", "DigitalTurbine banner error with invalid placement: $placementId")
            return
        }
        when (error.failure) {
            null,
            RequestFailure.UNKNOWN -> {
                agent.onAdFailedToLoad(3)
            }
            RequestFailure.CONFIGURATION_ERROR,
            RequestFailure.INACTIVE -> {
                agent.onAdFailedToLoad(error.errorMessage, 6)
            }
            RequestFailure.NO_FILL_WITH_COVERAGE,
            RequestFailure.INSUFFICIENT_BIDS -> {
                agent.onAdFailedToLoad(error.errorMessage, 2)
            }
            RequestFailure.TIMEOUT -> {
                agent.onAdFailedToLoad(error.errorMessage, 1004, 360)
            }
            // CONFIG_FAILED only records a warning and reports no load failure, even though the
            // adapter was already removed from the map above.
            RequestFailure.CONFIG_FAILED -> {
                agent.warning(error.errorMessage ?: "UNKNOWN")
            }
            else -> {
                agent.onAdFailedToLoad(error.errorMessage, 0)
            }
        }
    }

    override fun onLoad(placementId: String) {
        val agent = placements[placementId]
        if (agent != null) {
            // Success is not reported here; it waits for onShow, where the impression data becomes
            // available.
            agent.log("On Ad loaded. Wait of impression data", true)
        } else {
            Log.e("CAS.AI", "DigitalTurbine banner load with invalid placement: $placementId")
        }
    }

    override fun onRequestStart(placementId: String) {}

    override fun onShow(placementId: String, impressionData: ImpressionData) {
        val agent = placements[placementId]
        if (agent != null) {
            agent.impressionData = impressionData
            agent.creativeIdentifier = impressionData.creativeId
            agent.onAdLoaded()
        } else {
            Log.e("CAS.AI", "DigitalTurbine banner show with invalid placement: $placementId")
        }
    }
}
