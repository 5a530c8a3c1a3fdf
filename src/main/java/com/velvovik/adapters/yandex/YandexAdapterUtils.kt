/*
 * Builds the request configuration for the Yandex ads SDK from the shared targeting options, and
 * turns that SDK's load errors and impression data into calls on a MediationAgent.
 * createRequestConfiguration reads AdTargetingHolder and attaches the fixed adapter parameters
 * from createParameters.
 */
@file:JvmName("YandexAdapterUtils")

package com.velvovik.adapters.yandex

import targeting.AdTargetingHolder
import com.velvovik.mediation.MediationAgent
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import org.json.JSONObject
import java.util.HashMap

fun createRequestConfiguration(id: String): AdRequestConfiguration {
    val builder = AdRequestConfiguration.Builder(id)
    val targeting = AdTargetingHolder.targetingOptions
    // Age is sent only when positive, so zero or a negative value leaves it unset.
    if (targeting.age > 0) builder.setAge(targeting.age.toString())
    // 1 = male, 2 = female
    when (targeting.gender) {
        1 -> builder.setGender("male")
        2 -> builder.setGender("female")
    }
    targeting.location?.let { builder.setLocation(it) }
    builder.setParameters(createParameters())
    return builder.build()
}

fun createParameters(): HashMap<String, String> {
    return hashMapOf(
        "adapter_network_name" to "cas",
        "adapter_version" to "26.0.1.1",
        "adapter_network_sdk_version" to "3.3.2",
    )
}

fun MediationAgent.reportLoadError(error: AdRequestError) {
    // Yandex codes 2, 3 and 4 map to agent codes 6, 2 and 3. Every other code is passed on with
    // the SDK's description and code 0.
    when (error.code) {
        2 -> onAdFailedToLoad(
            error.description,
            6
        )

        3 -> onAdFailedToLoad(2)
        4 -> onAdFailedToLoad(3)
        else -> onAdFailedToLoad(error.description, 0)
    }
}

fun MediationAgent.reportRevenue(data: ImpressionData?) {
    try {
        if (data != null && data.rawData.isNotEmpty()) {
            // optDouble returns NaN when revenueUSD is missing or not a number, which falls
            // through to the plain onAdRevenuePaid() below.
            val revenue = JSONObject(data.rawData).optDouble("revenueUSD")
            if (!revenue.isNaN()) {
                onAdRevenuePaid(revenue, 0)
                return
            }
        }
    } catch (t: Throwable) {
        // Unparsable raw data is logged as a warning, and a revenue report without a value is
        // still made.
        warning(t.toString())
    }
    onAdRevenuePaid()
}
