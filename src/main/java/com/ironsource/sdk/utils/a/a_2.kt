package com.ironsource.sdk.utils.a

import java.io.InputStream

/**
 * Opens a stream for a URL; c_2 fetches its https images through it.
 */
interface a_2 {
    fun a(url: String): InputStream
}
