/*
 * Declares the accessors an ad view reads from a loaded native ad, one for each part it can
 * display.
 */
package com.velvovik.sdk.nativead

import android.graphics.drawable.Drawable
import android.net.Uri

/**
 * A native ad loaded by a network: the parts an ad view shows.
 */
abstract class NativeAdBase {
    /**
     * The label is the only text declared non-null; every other part may return null when the ad
     * lacks it.
     */
    abstract fun advertiserLabelValue(): String

    abstract fun storeValue(): String?

    abstract fun bodyValue(): String?

    abstract fun callToActionValue(): String?

    abstract fun titleValue(): String?

    abstract fun iconValue(): Drawable?

    abstract fun iconUriValue(): Uri?

    abstract fun domainValue(): String?

    abstract fun reviewCountTextValue(): String?

    abstract fun ratingValue(): Double?

    abstract fun priceValue(): String?
}
