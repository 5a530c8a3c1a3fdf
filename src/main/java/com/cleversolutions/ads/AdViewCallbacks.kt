package com.cleversolutions.ads

/**
 * Marks a callback owned by a banner view; it also receives impression events.
 */
interface AdViewCallbacks : AdCallback
