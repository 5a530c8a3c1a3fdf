package com.velvovik.sdk.nativead

/**
 * A native ad loaded by a network, whose parts an ad view shows.
 */
abstract class NativeAdBase
