/*
 * Base state of one network ad unit: its placement, its mediation info, the controller it belongs
 * to, and the timing and error of its last request. The ad type comes from the owning controller
 * and is Banner until one is set. The network name comes from the mediation info, and the privacy
 * and context accessors hand back the shared SdkServices objects.
 */
package com.velvovik.mediation

import android.util.Log
import com.cleversolutions.ads.AdStatusHandler
import com.cleversolutions.ads.AdType
import com.velvovik.internal.mediation.AdController
import com.velvovik.internal.mediation.MediationInfo

/**
 * An ad unit of one network: its placement, price and the state of its last request.
 * statusCode: 0 ok, 4 timed out.
 */
abstract class AdNetworkInfo(
    val placementId: String,
    var networkInfo: MediationInfo
) : AdStatusHandler {

    var error = ""
    internal var manager: AdController? = null
    abstract override var cpm: Double
    override var creativeIdentifier: String? = null
    override var priceAccuracy = 0
    var lastResponseTime = 0L
    var statusCode = 0
    var timeout = 0
    var loadStartTime = 0L

    /** Until this time (ms) no new request is made after a failure. */
    var errorDelayUntil = 0L

    override val adType: AdType
        get() = manager?.adType ?: AdType.Banner

    override val network: String
        get() = networkInfo.getName()

    override val identifier: String
        get() = placementId

    /** The user's privacy state, for the network's request. */
    fun getPrivacySettings(): com.velvovik.internal.services.PrivacySettings =
        com.velvovik.internal.services.SdkServices.privacy

    /** The SDK's provider of the application and its current activity. */
    val contextService: com.velvovik.internal.services.CasActivityProvider
        get() = com.velvovik.internal.services.SdkServices.activityProvider

    /**
     * A delay below 0 takes the default of 10 s.
     */
    internal fun setErrorDelay(message: String, delay: Int) {
        error = message
        // A delay of 2500 blocks requests for 2.5 s from now, and a delay of -1 gives 10 s. The
        // message stays until the next call overwrites it.
        errorDelayUntil = System.currentTimeMillis() + (if (delay < 0) 10000 else delay)
    }

    open fun beginRequest() {
        loadStartTime = System.currentTimeMillis()
        // Resetting to 0 keeps an earlier timeout code (4) from carrying over into the new
        // request.
        statusCode = 0
    }

    internal open fun onRequestTimeout() {
        Log.w("CAS.AI", "$network: request timeout")
    }
}
