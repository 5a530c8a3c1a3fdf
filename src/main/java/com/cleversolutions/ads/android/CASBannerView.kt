/*
 * A banner view that stores its own event listener for BaseBannerView, returned by getAdListener()
 * and replaced by setAdListener(). destroy() clears the listener first, so getAdListener() already
 * returns null while finishAd runs. It then turns autoload and refresh off, finishes the current
 * ad and removes every child view, leaving an empty view.
 */
package com.cleversolutions.ads.android

import android.content.Context
import android.util.AttributeSet
import com.cleversolutions.ads.AdViewListener
import com.cleversolutions.ads.MediationManager
import com.velvovik.internal.impl.BaseBannerView

/**
 * The banner view: a BaseBannerView that keeps the listener of its events.
 */
open class CASBannerView : BaseBannerView {
    private var listener: AdViewListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    constructor(context: Context, manager: MediationManager?) : super(context, manager)

    override fun getAdListener(): AdViewListener? = listener

    override fun setAdListener(listener: AdViewListener?) {
        this.listener = listener
    }

    /**
     * Drops the ad and stops loading; the view stays empty after this.
     */
    open fun destroy() {
        listener = null
        isAutoloadEnabled = false
        refreshInterval = 0
        finishAd(1002, false)
        removeAllViews()
    }
}
