/*
 * Each banner event has an empty default, so a listener overrides only what it needs; a failure
 * carries its AdError.
 */
package com.cleversolutions.ads

import com.velvovik.internal.impl.BaseBannerView

/**
 * Load and click events of a banner view.
 */
interface AdViewListener {
    fun onAdViewLoaded(view: BaseBannerView) {}

    fun onAdViewFailed(view: BaseBannerView, error: AdError) {}

    fun onAdViewPresented(view: BaseBannerView, info: AdStatusHandler) {}

    fun onAdViewClicked(view: BaseBannerView) {}
}
