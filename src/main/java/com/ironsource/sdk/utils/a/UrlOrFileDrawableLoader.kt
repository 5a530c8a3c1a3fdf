/*
 * Turns a string into a Drawable by one of two paths. An https URL is read through the injected
 * UrlStreamOpener and decoded from the stream, and anything else is decoded from a file on disk.
 * Both paths turn a null decode into a failure, and a() turns any exception from either path into
 * a failure as well.
 */
package com.ironsource.sdk.utils.a

import android.graphics.drawable.Drawable
import android.webkit.URLUtil
import java.io.File

/**
 * The opener is a constructor parameter, so another UrlStreamOpener can stand in for network
 * access.
 */
class UrlOrFileDrawableLoader(private val connectionFactory: UrlStreamOpener = DefaultUrlStreamOpener) : DrawableLoader {
    /**
     * use closes the stream even if decoding throws; a null drawable becomes a failure.
     */
    private fun b(url: String): Result<Drawable> = connectionFactory.a(url).use { inputStream ->
        val fileName = File(url).name
        Drawable.createFromStream(inputStream, fileName)
    }?.let { Result.success(it) }
        ?: Result.failure(Exception("failed to create a drawable"))

    override fun a(url: String): Result<Drawable> = try {
        // Only https URLs are fetched; anything else, http included, is treated as a local file
        // path.
        if (URLUtil.isHttpsUrl(url)) b(url)
        else {
            val fileDrawable = File(url)
            if (!fileDrawable.exists()) Result.failure(Exception("file does not exists"))
            else Drawable.createFromPath(fileDrawable.path)?.let { Result.success(it) }
                ?: Result.failure(Exception("failed to create a drawable"))
        }
    } catch (e: Exception) {
        // Exceptions are returned as a failure rather than thrown.
        Result.failure(e)
    }
}
