/*
 * Holds one manager, its return-to-app ad callback and a skipNext flag as plain fields; either
 * reference may be null.
 */
package com.velvovik.internal.services

import com.cleversolutions.ads.AdCallback
import com.velvovik.internal.impl.AdsManagerImpl

/**
 * The "return to app" ads of one manager, with the callback given for them.
 */
internal class FullscreenTimeout(
    @JvmField val manager: AdsManagerImpl?,
    @JvmField val callback: AdCallback?
) {
    @JvmField
    var skipNext = false
}
