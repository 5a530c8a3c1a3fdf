/*
 * Turns a Chartboost cache result into a load outcome on a MediationAgent. A null error counts as
 * a successful load, and each error code maps to a failure message and a numeric code.
 */
package com.velvovik.adapters.chartboost

import com.chartboost.sdk.events.CacheError
import com.chartboost.sdk.events.CacheError.Code
import com.velvovik.mediation.MediationAgent

internal fun MediationAgent.reportCacheError(e: CacheError?) {
    if (e == null) {
        onAdLoaded()
        return
    }
    when (e.code) {
        Code.INTERNET_UNAVAILABLE,
        Code.NETWORK_FAILURE ->
            onAdFailedToLoad(e.code.name, 2)
        Code.NO_AD_FOUND ->
            onAdFailedToLoad(3)
        Code.BANNER_DISABLED ->
            onAdFailedToLoad("Disabled banner format", 6)
        // If the INTERNAL error carries no exception message, a fixed text is used instead.
        Code.INTERNAL -> onAdFailedToLoad(
                e.exception?.message ?: "Current country not supported", 0)
        else ->
            onAdFailedToLoad("${e.code.name} ${e.exception}", 0)
    }
}
