/*
 * Builds one vertical LinearLayout whose child order is the on-screen order of the ad's parts, and
 * assigns each created view to the container's matching field. Optional parts that the ad returns
 * null for get no view, and their fields are left untouched. The icon, media frame and AdChoices
 * frame are always created. The column is attached to the container only at the very end, so a
 * throw midway adds no partial layout.
 */
package com.velvovik.sdk.nativead

import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cleversolutions.ads.AdSize
import com.velvovik.mediation.MediationNativeAd

/**
 * Fills the container with the standard template of a native ad, sized for size: icon, title,
 * body, media, call to action and the ad label. A missing title fails the ad
 * (NoSuchElementException).
 */
fun configureNativeAdView(view: NativeAdContainer, ad: MediationNativeAd, size: AdSize) {
    val context = view.context
    // Checked before any view is built, so an ad without a title leaves the container unchanged.
    val title = ad.titleValue() ?: throw NoSuchElementException("Native ad has no title")
    val column = LinearLayout(context)
    column.orientation = LinearLayout.VERTICAL

    val label = TextView(context).apply { text = ad.advertiserLabelValue() }
    view.adLabelView = label
    column.addView(label)

    val icon = ImageView(context)
    val iconDrawable = ad.iconValue()
    // A drawable wins over a URI; with neither, the ImageView stays empty but is still assigned,
    // so it is still returned as clickable.
    if (iconDrawable != null) icon.setImageDrawable(iconDrawable) else ad.iconUriValue()?.let { icon.setImageURI_Handled(it) }
    view.iconView = icon
    column.addView(icon)

    val headline = TextView(context).apply { text = title }
    view.headlineView = headline
    column.addView(headline)

    ad.bodyValue()?.let { body ->
        val bodyView = TextView(context).apply { text = body }
        view.bodyView = bodyView
        column.addView(bodyView)
    }
    ad.domainValue()?.let { domain ->
        val advertiser = TextView(context).apply { text = domain }
        view.advertiserView = advertiser
        column.addView(advertiser)
    }
    ad.storeValue()?.let { store -> view.storeView = TextView(context).apply { text = store }.also { column.addView(it) } }
    ad.priceValue()?.let { price -> view.priceView = TextView(context).apply { text = price }.also { column.addView(it) } }
    ad.reviewCountTextValue()?.let { count -> view.reviewCountView = TextView(context).apply { text = count }.also { column.addView(it) } }

    val media = FrameLayout(context)
    // When the ad supplies no media view, the frame stays empty.
    ad.createMediaView(context)?.let { media.addView(it) }
    view.mediaView = media
    val density = context.resources.displayMetrics.density
    // Media gets a height only for sizes at least 250 tall: the width divided by the aspect ratio,
    // then scaled by density into pixels. For example, width 300, ratio 2 and density 2 give 300
    // px; smaller sizes get 0, which collapses the frame.
    val mediaHeight = if (size.height >= 250) (size.width / ad.mediaAspectRatio * density).toInt() else 0
    column.addView(media, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mediaHeight))

    ad.callToActionValue()?.let { action ->
        val button = TextView(context).apply {
            text = action
            gravity = Gravity.CENTER
        }
        view.callToActionView = button
        column.addView(button)
    }
    // An empty frame placed last in the column; nothing is put into it here.
    view.adChoicesView = FrameLayout(context)
    column.addView(view.adChoicesView)
    view.addView(column)
}

/**
 * Sets the image from a URI; an image that cannot be read leaves the view empty.
 */
fun ImageView.setImageURI_Handled(uri: Uri) {
    // Catches Throwable, so any failure from setImageURI is logged as a warning and the rest of
    // the template is still built.
    try {
        setImageURI(uri)
    } catch (e: Throwable) {
        Log.w("CAS.AI", "Native ad image: $e")
    }
}
