/*
 * Two mutable fields, with defaults of mode 4 and a zero drop rate.
 */
package com.velvovik.internal.services

/**
 * How much is tracked: mode 4 takes the mode from the remote config; dropRate is the share of
 * events left out.
 */
class TrackingSettings {
    @JvmField
    var mode = 4
    @JvmField
    var dropRate = 0f
}
