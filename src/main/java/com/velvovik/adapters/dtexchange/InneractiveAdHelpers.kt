/*
 * Extension helpers that turn Inneractive impression pricing and load error codes into
 * MediationAgent revenue and failure calls. The Inneractive agents in this package use them.
 */
package com.velvovik.adapters.dtexchange

import com.velvovik.mediation.MediationAgent
import com.fyber.inneractive.sdk.external.ImpressionData
import com.fyber.inneractive.sdk.external.InneractiveErrorCode

internal fun MediationAgent.reportRevenue(data: ImpressionData) {
    val pricing = data.pricing
    // Only USD pricing is passed on with its value. Other currencies report revenue without an
    // amount.
    if (pricing.currency == "USD") {
        onAdRevenuePaid(pricing.value, 0)
    } else {
        onAdRevenuePaid()
    }
}

internal fun MediationAgent.reportLoadError(code: InneractiveErrorCode?) {
    when (code) {
        // A null code is handled like UNKNOWN, so callers can pass the SDK's code without checking
        // it.
        null, InneractiveErrorCode.UNKNOWN -> {
            onAdFailedToLoad(3)
        }
        InneractiveErrorCode.NETWORK_UNREACHABLE,
        InneractiveErrorCode.CONNECTION_ERROR,
        InneractiveErrorCode.CONNECTION_TIMEOUT,
        InneractiveErrorCode.SERVER_TIMEOUT -> {
            onAdFailedToLoad(code.toString(), 2)
        }
        InneractiveErrorCode.UNSUPPORTED_SPOT,
        InneractiveErrorCode.UNSUPPORTED_SPOT_TYPE,
        InneractiveErrorCode.MISSING_INNERACTIVE_ACTIVITY,
        InneractiveErrorCode.INVALID_ARGUMENTS,
        InneractiveErrorCode.INVALID_ASSET,
        InneractiveErrorCode.VAST_NO_CREATIVES_ERROR -> {
            onAdFailedToLoad(code.toString(), 6)
        }
        // Both of these codes report the same fixed message instead of the code name.
        InneractiveErrorCode.SDK_NOT_INITIALIZED,
        InneractiveErrorCode.DISABLED_BY_PROVIDER -> {
            onAdFailedToLoad("Not initialized", 0)
        }
        else -> onAdFailedToLoad(code.toString(), 0)
    }
}
