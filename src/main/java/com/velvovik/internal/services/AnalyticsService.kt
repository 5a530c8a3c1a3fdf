/*
 * Records analytics events in memory in arrival order, as name and parameter-bundle pairs, and
 * echoes each one to the log in debug mode. The mask, flags and price factor are only stored here;
 * nothing in this class reads them.
 */
package com.velvovik.internal.services

import android.os.Bundle
import android.util.Log

/**
 * Ad events for analytics. eventMask selects the kinds logged; events are recorded locally.
 */
class AnalyticsService {
    @JvmField
    var eventMask = 0
    @JvmField
    var flags = 0
    @JvmField
    var enabledFlags = 0
    @JvmField
    var priceFactor = 1.0f

    @JvmField
    val events = ArrayList<Pair<String, Bundle>>()

    fun logEvent(params: Bundle, name: String) {
        synchronized(events) { events.add(name to params) }
        if (SdkServices.debugMode) Log.d("CAS.AI", "Analytics $name: $params")
    }
}
