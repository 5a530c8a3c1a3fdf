/*
 * A stateless singleton that reads through java.net.URL.openStream; UrlOrFileDrawableLoader uses
 * it by default.
 */
package com.ironsource.sdk.utils.a

import java.io.InputStream
import java.net.URL

internal object DefaultUrlStreamOpener : UrlStreamOpener {
    /**
     * Each call opens a new connection; the caller owns and must close the stream.
     */
    override fun a(url: String): InputStream = URL(url).openStream()
}
