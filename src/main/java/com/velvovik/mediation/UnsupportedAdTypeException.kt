package com.velvovik.mediation

/**
 * Thrown when a network is asked for an ad format it does not serve.
 */
class UnsupportedAdTypeException(message: String? = null) :
    IllegalArgumentException(message ?: "Unsupported ad type")
