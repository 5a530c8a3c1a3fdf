/*
 * Translates Vungle load exceptions into agent failure calls and holds the per-placement owner map
 * that VungleBannerAdapter uses.
 */
package com.velvovik.adapters.vungle

import com.velvovik.mediation.MediationAgent
import com.vungle.warren.error.VungleException
import java.lang.ref.WeakReference

object VungleErrorMapper {
    /**
     * Keyed by placement id. Entries are set to null instead of being removed, and the adapters
     * treat a null value the same as a missing key.
     */
    @JvmField
    internal val adsByPlacement = HashMap<String, WeakReference<VungleBannerAdapter?>?>()

    @JvmStatic
    fun reportLoadError(
        agent: MediationAgent,
        exception: VungleException?
    ) {
        if (exception == null) {
            agent.onAdFailedToLoad("Unknown error", 0)
            return
        }
        // Many codes collapse into a few calls. Code 4 or 37 gives "Ad Expired" with 1001 and 0,
        // and code 1 gives onAdFailedToLoad(3). An unlisted code such as 2 gives "Unknown error"
        // with 0.
        when (exception.exceptionCode) {
            3, 5, 12, 13, 17, 18, 19, 28, 29, 30, 34, 35, 36 ->
                agent.onAdFailedToLoad(exception.localizedMessage, 6)
            4, 37 ->
                agent.onAdFailedToLoad("Ad Expired", 1001, 0)
            6, 7, 9, 16 ->
                agent.onAdFailedToLoad("Not initialized", 0)
            8 ->
                agent.onAdFailedToLoad(
                    "Instance already presenting or loading",
                    0, 5000
                )
            15 ->
                agent.onAdFailedToLoad("Already playing", 0)
            27, 31, 32 ->
                agent.onAdFailedToLoad("WebView Error", 0)
            11, 20, 23, 24, 33, 38 ->
                agent.onAdFailedToLoad(2)
            10, 25 ->
                agent.onAdFailedToLoad("Operation canceled", 0)
            14, 21, 22, 26 ->
                agent.onAdFailedToLoad("Server error", 2)
            1 ->
                agent.onAdFailedToLoad(3)
            else -> {
                agent.onAdFailedToLoad("Unknown error", 0)
            }
        }
    }
}
