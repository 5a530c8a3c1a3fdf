/*
 * A single mutable deadline field, 0 until it is set.
 */
package com.velvovik.internal.services

/**
 * Until deadline (ms), a return to the app shows no ad.
 */
class TimeoutState {
    @JvmField
    var deadline = 0L
}
