/*
 * DismissTimer keeps ticking only when invoke returns the Boolean true.
 */
package com.velvovik.sdk.base

/**
 * A repeating job: returning true keeps it running.
 */
abstract class AsyncCallable {
    abstract fun invoke(): Any
}
