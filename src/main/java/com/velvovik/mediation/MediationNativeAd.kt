/*
 * Base class for a mediated native ad. Adapters fill its public fields, and the value overrides
 * expose those fields to NativeAdBase. createNativeView wraps the ad in a NativeAdContainer
 * configured for the requested AdSize and reports the outcome to the owning MediationAgent. On
 * success it signals a load; on failure it maps the exception to a failure code and releases the
 * content. Subclasses supply the views, binding and cleanup.
 */
package com.velvovik.mediation

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.velvovik.sdk.nativead.NativeAdBase
import com.velvovik.sdk.nativead.NativeAdContainer
import com.yandex.mobile.ads.nativeads.NativeAdException
import java.util.NoSuchElementException
import com.velvovik.sdk.nativead.setImageURI_Handled
import com.cleversolutions.ads.AdSize
import com.velvovik.sdk.nativead.configureNativeAdView

@Suppress("PropertyName", "MemberVisibilityCanBePrivate")
abstract class MediationNativeAd : NativeAdBase() {

    @JvmField var title: String? = null
    @JvmField var body: String? = null
    @JvmField var callToAction: String? = null
    @JvmField var icon: Drawable? = null
    @JvmField var iconUri: Uri? = null
    @JvmField var mainImage: Drawable? = null
    @JvmField var mainImageUri: Uri? = null
    @JvmField var rating: Double? = null
    @JvmField var store: String? = null
    @JvmField var price: String? = null
    @JvmField var domain: String? = null
    @JvmField var hasVideo: Boolean = false
    @JvmField var reviewCountText: String? = null
    /**
     * 9f forces float division, so the default ratio is about 1.78.
     */
    @JvmField var mediaAspectRatio: Float = 16 / 9f
    @JvmField var advertiserLabel = "Ad"
    @JvmField var iconSizeDp: Int = 120

    open fun createIconView(context: Context): View? {
        return null
    }

    open fun createMediaView(context: Context): View? {
        // A ready drawable takes priority over a URI; with neither set, no media view is made.
        mainImage?.let {
            return ImageView(context).apply { setImageDrawable(it) }
        }
        mainImageUri?.let {
            return ImageView(context).apply { setImageURI_Handled(it) }
        }
        return null
    }

    @Throws(NativeAdException::class)
    open fun bindView(view: NativeAdContainer) {
    }

    open fun destroyContent() {

    }

    //region Mediation implementation

    fun createNativeView(agent: MediationAgent, size: AdSize): NativeAdContainer? {
        try {
            // Any exception while building or configuring the view falls through to the cleanup
            // below.
            val nativeView = NativeAdContainer(agent.getContext())
            configureNativeAdView(nativeView, this, size)
            nativeView.setNativeAd(this)
            agent.onAdLoaded()
            return nativeView
        } catch (e: NoSuchElementException) {
            // A missing element reports code 3 with a posted failure. An IllegalStateException
            // reports code 1001 with delay 0, so it is handled immediately. Anything else reports
            // code 0.
            agent.onAdFailedToLoad(e.message, 3)
        } catch (e: IllegalStateException) {
            agent.onAdFailedToLoad(e.message, 1001, 0)
        } catch (e: Throwable) {
            agent.onAdFailedToLoad(e.message, 0)
        }
        try {
            // Content is released only on the failure path, and a cleanup error only produces a
            // warning.
            destroyContent()
        } catch (e: Throwable) {
            agent.warning("Destroy Native content failed: $e")
        }
        return null
    }

    fun formatReviewCount(count: Int) {
        // Integer division truncates the count: 1500 gives "1K", 2500000 gives "2M", and any count
        // below 1000, including negatives, clears the text.
        reviewCountText = when {
            count < 1000 -> null
            count < 1000000 -> "${count / 1000}K"
            else -> "${count / 1000000}M"
        }
    }

    /**
     * Each override returns the matching field as it stands, so values set after binding are what
     * NativeAdBase reads.
     */
    override fun advertiserLabelValue(): String = advertiserLabel

    override fun storeValue(): String? = store

    override fun bodyValue(): String? = body

    override fun callToActionValue(): String? = callToAction

    override fun titleValue(): String? = title

    override fun iconValue() = icon

    override fun iconUriValue() = iconUri

    override fun domainValue() = domain

    override fun reviewCountTextValue() = reviewCountText

    override fun ratingValue() = rating

    override fun priceValue() = price

    //endregion
}
