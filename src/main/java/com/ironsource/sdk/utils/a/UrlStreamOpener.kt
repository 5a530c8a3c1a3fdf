/*
 * Callers such as UrlOrFileDrawableLoader close the returned stream after reading.
 */
package com.ironsource.sdk.utils.a

import java.io.InputStream

/**
 * Opens a stream for a URL; UrlOrFileDrawableLoader fetches its https images through it.
 */
interface UrlStreamOpener {
    fun a(url: String): InputStream
}
