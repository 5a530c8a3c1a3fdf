/*
 * Small helpers shared by the SDK internals: logging under the "CAS.AI" tag, detaching a view, the
 * network timeout in ms, banner size bits and keys, and the name of the per-app configuration
 * cache file.
 */
package com.velvovik.internal

import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.cleversolutions.ads.AdSize
import com.velvovik.internal.impl.AdsManagerImpl
import com.velvovik.internal.impl.AdsSettings
import com.velvovik.internal.services.SdkServices

/**
 * Logs a failure of the SDK's own work under the CAS tag.
 */
fun logError(e: Throwable, message: String, cause: Throwable) {
    // The logged text is the message followed by the class name of e, with the stack trace of
    // cause.
    Log.e("CAS.AI", message + e.javaClass.name, cause)
}

/**
 * Removes the view from its parent, if it has one.
 */
fun detachFromParent(view: View) {
    try {
        (view.parent as? ViewGroup)?.removeView(view)
    } catch (e: Throwable) {
        Log.w("CAS.AI", "Detach view: $e")
    }
}

/**
 * The time an agent's request may take, in ms.
 */
fun AdsSettings.getNetworkTimeout(): Int = SdkServices.timeoutSeconds * 1000

/**
 * The bit a banner size stands for in the stored formats: 1 banner, 2 leaderboard, 4 medium
 * rectangle, 8 adaptive.
 */
fun AdSize.toGravity(): Int = when {
    // Mode is checked first, so any size with mode 2 gets 8 whatever its dimensions.
    mode == 2 -> 8
    this == AdSize.LEADERBOARD -> 2
    this == AdSize.MEDIUM_RECTANGLE -> 4
    else -> 1
}

/**
 * A size with width 320, height 50 and mode 0 gives "320x50:0"; null gives "banner".
 */
fun bannerSizeKey(size: AdSize?): String = size?.let { "${it.width}x${it.height}:${it.mode}" } ?: "banner"

/**
 * String.hashCode can be negative, so the name may carry a minus sign; the same appId always maps
 * to the same file name.
 */
internal fun configCacheName(manager: AdsManagerImpl): String = "cas_settings_" + manager.appId.hashCode() + ".json"
