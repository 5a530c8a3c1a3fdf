/*
 * Sends every task through one of two queues: a Handler on the main looper, or a one-thread
 * executor. Each task is wrapped by safe, so a throw is logged instead of propagated. The post,
 * run and runOnMain variants all end in handler.post or postDelayed, while execute and enqueue end
 * on the executor. schedule hands the same handler to a DismissTimer that reposts itself. Because
 * runOnMainThread runs inline when already on the main thread, a task sent that way can run before
 * tasks posted earlier.
 */
package com.velvovik.sdk.base

import android.os.Handler
import android.os.Looper
import android.util.Log
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Runs the SDK's work: main-thread posts on one Handler and background work on a single thread, so
 * tasks of each kind run in the order they were queued.
 */
object AdTaskRunner {
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /**
     * The thread is marked daemon, so it never keeps the JVM alive by itself, and queued tasks
     * wait behind each other with no bound.
     */
    @JvmField
    val executor: Executor = Executors.newSingleThreadExecutor { r ->
        Thread(r, "CAS.AI").apply { isDaemon = true }
    }

    /**
     * Both aliases are the object itself, published as static fields so Java code can pass the
     * runner around.
     */
    @JvmField
    val main: AdTaskRunner = this

    @JvmField
    val mainRunner: AdTaskRunner = this

    /**
     * Catches Throwable, not only Exception, so even errors are logged and the looper or worker
     * thread moves on to the next task.
     */
    private fun safe(task: Runnable) = Runnable {
        try {
            task.run()
        } catch (e: Throwable) {
            Log.e("CAS.AI", "Task failed: " + e.javaClass.name, e)
        }
    }

    /** Posts to the main thread, after the tasks already posted. */
    @JvmStatic
    fun post(task: Runnable) {
        handler.post(safe(task))
    }

    @JvmStatic
    fun post(delayMillis: Int, task: Runnable) {
        handler.postDelayed(safe(task), delayMillis.toLong())
    }

    @JvmStatic
    fun postDelayed(delayMillis: Long, task: Runnable) {
        handler.postDelayed(safe(task), delayMillis)
    }

    /** Runs at once when called on the main thread, otherwise posts. */
    @JvmStatic
    fun runOnMainThread(task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) safe(task).run() else post(task)
    }

    @JvmStatic
    fun runOnMain(task: Runnable) = runOnMainThread(task)

    @JvmStatic
    fun runOnMainDelayed(delayMillis: Long, task: Runnable) = postDelayed(delayMillis, task)

    @JvmStatic
    fun runImmediately(task: Runnable) = runOnMainThread(task)

    /**
     * Runs on the main thread after attempt * 100 ms, so a repeated show attempt waits a little
     * longer each time.
     */
    @JvmStatic
    fun run(attempt: Int, task: Runnable) {
        // For example, attempt 3 waits 300 ms, while 0 or below runs at once, inline if already on
        // the main thread; the Long product cannot overflow Int.
        if (attempt <= 0) runOnMainThread(task) else postDelayed(attempt * 100L, task)
    }

    /** Runs on the background thread. */
    @JvmStatic
    fun execute(task: Runnable) {
        executor.execute(safe(task))
    }

    @JvmStatic
    fun enqueue(task: Runnable) = execute(task)

    /**
     * Calls job on the main thread every periodMillis while it returns true.
     */
    @JvmStatic
    fun schedule(periodMillis: Long, job: AsyncCallable): DismissTimer {
        // The job first runs one period after schedule returns, not immediately.
        val timer = DismissTimer(handler, periodMillis, job)
        timer.start()
        return timer
    }
}
