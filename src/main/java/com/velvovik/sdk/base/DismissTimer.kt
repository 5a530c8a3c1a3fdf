/*
 * Reposts itself on the given handler every period, checking a volatile flag before each tick and
 * again after the job, so a cancel from another thread is seen.
 */
package com.velvovik.sdk.base

import android.os.Handler
import android.util.Log

/**
 * Ticks a job on the handler until it returns false or the timer is cancelled.
 */
class DismissTimer(
    private val handler: Handler,
    private val periodMillis: Long,
    private val job: AsyncCallable
) : Runnable {
    @Volatile
    private var active = false

    fun start() {
        active = true
        handler.postDelayed(this, periodMillis)
    }

    fun isActive(): Boolean = active

    fun cancel() {
        active = false
        handler.removeCallbacks(this)
    }

    override fun run() {
        if (!active) return
        val again = try {
            // Only the Boolean true continues; false, any other value or a throw stops the timer.
            job.invoke() == true
        } catch (e: Throwable) {
            Log.e("CAS.AI", "Timer job failed: " + e.javaClass.name, e)
            false
        }
        // active is read again because cancel may have run during the job, and then no repost
        // happens.
        if (again && active) handler.postDelayed(this, periodMillis) else active = false
    }
}
