/*
 * Serves the app's own last page ad. It is always cached and loads the moment it is asked. For
 * banners it draws a clickable headline view, and for a full-screen show it hands itself to
 * LastPageActivity through current.
 */
package com.velvovik.internal.lastpagead

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.cleversolutions.ads.LastPageAdContent
import com.velvovik.internal.mediation.LoadAdRunnable
import com.velvovik.internal.mediation.MediationInfo
import com.velvovik.mediation.BannerAdAgent

/**
 * The app's own "last page" ad: shown when no network has an ad. It needs no request and has no
 * price.
 */
class LastPageAgent(
    @JvmField val content: LastPageAdContent,
    @JvmField val loader: LoadAdRunnable?,
    info: MediationInfo
) : BannerAdAgent(content.headline) {

    private var adView: TextView? = null

    init {
        // A cpm of -0.1 is under every non-negative price, so in getReadyAgent a ready bid of 0 or
        // more wins against it.
        cpm = -0.1
        networkInfo = info
        priceAccuracy = 2
    }

    /**
     * Null until onRequestMainThread has built the view, and null again after disposeAd.
     */
    override fun getView(): View? = adView

    override val isAdCached: Boolean
        get() = true

    override fun requestAd() {
        onAdLoaded()
    }

    override fun onRequestMainThread() {
        val text = TextView(getContext())
        text.text = content.headline
        text.gravity = Gravity.CENTER
        text.setBackgroundColor(Color.WHITE)
        text.setTextColor(Color.BLACK)
        text.setOnClickListener { onAdClicked() }
        adView = text
    }

    override fun showAd(activity: Activity) {
        // Set before the activity starts so that its onCreate finds this agent; a later showAd
        // replaces it.
        current = this
        val intent = Intent(activity, LastPageActivity::class.java)
        activity.startActivity(intent)
    }

    override fun disposeAd() {
        super.disposeAd()
        adView = null
    }

    companion object {
        /** The agent whose ad LastPageActivity shows. */
        @JvmField
        var current: LastPageAgent? = null
    }
}
