/*
 * Each event has an empty default body, so an implementer overrides only the events it needs.
 */
package com.cleversolutions.ads

/**
 * Events of one shown ad, delivered on the main thread.
 */
interface AdCallback {
    fun onShown(ad: AdStatusHandler) {}

    fun onShowFailed(message: String) {}

    fun onClicked() {}

    fun onComplete() {}

    fun onClosed() {}
}
