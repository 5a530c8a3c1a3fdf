/*
 * Content of the fallback ad; the destination link is read through destinationUrl(), and either
 * image URL may be null.
 */
package com.cleversolutions.ads

/**
 * The manager's own full-screen ad, shown when no network has an ad.
 */
class LastPageAdContent(
    val headline: String,
    val adText: String,
    private val destinationURL: String,
    val imageURL: String?,
    val iconURL: String?
) {
    fun destinationUrl(): String = destinationURL
}
