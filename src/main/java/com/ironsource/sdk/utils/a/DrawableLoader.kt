/*
 * Its Result return lets callers handle a failure without catching exceptions.
 */
package com.ironsource.sdk.utils.a

import android.graphics.drawable.Drawable

/**
 * Loads a drawable from a URL or a local file path, as a success or a failure.
 */
interface DrawableLoader {
    fun a(url: String): Result<Drawable>
}
