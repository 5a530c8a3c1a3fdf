/*
 * Delivers one callback event at a time to an AdCallback. schedule stores an integer event code
 * and argument in fields and posts the runnable to AdTaskRunner. run then hands them to
 * dispatchCallback, which composite codes call recursively to fire two events in order.
 */
package com.velvovik.internal.content

import android.util.Log
import com.velvovik.internal.impl.BaseBannerView
import com.velvovik.sdk.base.AdTaskRunner
import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.AdStatusHandler
import com.cleversolutions.ads.AdViewCallbacks

internal class AdCallbackRunnable(
    private val callback: AdCallback?
) : Runnable {

    /**
     * A second schedule before the first posted run executes overwrites these fields, and both
     * posted runs then deliver the newer event.
     */
    private var eventType = -1
    private var eventArg: Any? = Unit

    fun schedule(type: Int, data: Any?) {
        eventType = type
        eventArg = data
        // With no callback nothing is posted, so the event is dropped.
        if (callback != null) AdTaskRunner.post(this)
    }

    override fun run() {
        callback?.let { dispatchCallback(it, eventType, eventArg) }
    }

    companion object {
        fun dispatchCallback(listener: AdCallback, t: Int, data: Any?) {
            try {
                // Codes outside 0 to 7 do nothing.
                when (t) {
                    0 -> listener.onClicked()
                    1 -> listener.onComplete()
                    2 -> listener.onClosed()
                    3 -> listener.onShowFailed(data as String)
                    // Code 4 delivers onShowFailed and then onClosed.
                    4 -> {
                        dispatchCallback(listener, 3, data)
                        dispatchCallback(listener, 2, data)
                    }
                    5 -> listener.onShown(data as AdStatusHandler)
                    6 -> {
                        // Code 6 applies only to listeners implementing AdViewCallbacks, which are
                        // then cast to BaseBannerView. A failed cast is caught below and logged.
                        if (listener is AdViewCallbacks) {
                            data as AdStatusHandler
                            val view = listener as BaseBannerView
                            view.getAdListener()?.onAdViewPresented(view, data)
                        }
                    }
                    // Code 7 fires onShown and then the banner presentation event with the same
                    // AdStatusHandler.
                    7 -> {
                        dispatchCallback(listener, 5, data)
                        dispatchCallback(listener, 6, data)
                    }
                }
            } catch (e: Throwable) {
                // Exceptions from a listener or from a wrong argument type are logged here, not
                // thrown to the runner.
                Log.e("CAS.AI", "Callback: $t: " + e.javaClass.name, e)
            }
        }
    }
}
