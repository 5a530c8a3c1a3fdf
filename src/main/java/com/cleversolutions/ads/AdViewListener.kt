package com.cleversolutions.ads

import com.velvovik.internal.impl.BannerView2

/**
 * Load and click events of a banner view.
 */
interface AdViewListener {
    fun onAdViewLoaded(view: BannerView2) {}

    fun onAdViewFailed(view: BannerView2, error: AdError) {}

    fun onAdViewPresented(view: BannerView2, info: AdStatusHandler) {}

    fun onAdViewClicked(view: BannerView2) {}
}
