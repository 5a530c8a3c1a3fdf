/*
 * Sends a bid notice URL as a background HTTP call and ignores the answer; a failure only logs a
 * warning.
 */
package com.velvovik.mediation.bidding

import android.util.Log
import com.velvovik.sdk.base.AdTaskRunner
import java.net.HttpURLConnection
import java.net.URL

/**
 * Calls a bid's notice URL (burl, nurl, lurl) on the task thread; a body, if given, is posted.
 */
object BidUrlSender {
    @JvmStatic
    fun send(url: String, body: String?) {
        AdTaskRunner.execute {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.connectTimeout = 10000
                connection.readTimeout = 10000
                if (body != null) {
                    connection.requestMethod = "POST"
                    connection.doOutput = true
                    // Without a body the connection stays a GET; a body is written as UTF-8, the
                    // default of toByteArray.
                    connection.outputStream.use { it.write(body.toByteArray()) }
                }
                // Reading the response code is what sends the request; the value itself is
                // discarded.
                connection.responseCode
                connection.disconnect()
            } catch (e: Throwable) {
                Log.w("CAS.AI", "Bid notice failed: $e")
            }
        }
    }
}
