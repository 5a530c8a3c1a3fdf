/*
 * Defers one of nine calls so it can run later: three ad-callback notifications that differ only
 * in the error type they pass, a blocking public-key lookup over HTTP, two adapter fetch routines,
 * a future-sequencing step, a web-view step and a personalization request. The constructors store
 * five untyped values and a case number, and run() casts them for its case. A mismatched value
 * therefore surfaces as ClassCastException only at run time. The typed constructors put each
 * argument in the slot its case reads, which is why their assignment order does not follow their
 * parameter order.
 */
package callbacks.dispatch

import android.app.Activity
import android.os.Handler
import android.util.Log
import android.webkit.WebView

import com.chartboost.sdk.ads.Ad
import com.chartboost.sdk.callbacks.AdCallback
import com.chartboost.sdk.events.CacheError
import com.chartboost.sdk.events.ClickError
import com.chartboost.sdk.events.ShowError
import com.fyber.fairbid.common.concurrency.SettableFuture
import com.fyber.fairbid.common.lifecycle.FetchOptions
import com.fyber.fairbid.sdk.mediation.adapter.admob.AdMobAdapter
import com.fyber.fairbid.sdk.mediation.adapter.gam.GAMAdapter
import com.google.common.util.concurrent.ExecutionSequencer
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.c5
import com.google.common.util.concurrent.p2_2
import com.inmobi.media.d2_2
import com.inmobi.media.f2_2
import com.inmobi.media.`f2_2$b_2$a`
import com.my.tracker.personalize.PersonalizeApiClient
import com.my.tracker.personalize.PersonalizeRequest

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

import kotlin.concurrent.withLock
import kotlin.jvm.internal.e0_2

import org.json.JSONObject

import security.OpenIdKeyUtil

/**
 * Runs one of several deferred calls, chosen by [caseId], with the five stored values as its arguments.
 */
class MultiTaskRunnable : Runnable {

    /**
     * Selects the branch in run(). Values 0 to 7 have their own branch; every other value,
     * including the 8 set by the first constructor, runs the personalization call.
     */
    @JvmField
    val caseId: Int
    /**
     * The argument slots, whose meaning depends on caseId as read by each branch of run().
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?
    @JvmField
    val fourth: Any?
    @JvmField
    val fifth: Any?

    constructor(
        endpointRequest: PersonalizeApiClient,
        eventList: String,
        apiEndpoint: PersonalizeRequest,
        appLabel: Handler,
        predictionResults: PersonalizeApiClient.OnCompleteListener
    ) {
        // Case 8 has no branch of its own and reaches run()'s else branch. That branch reads third
        // as the String and second as the request, which matches the swapped assignment here.
        this.caseId = 8
        this.first = endpointRequest
        this.third = eventList
        this.second = apiEndpoint
        this.fourth = appLabel
        this.fifth = predictionResults
    }

    /**
     * General form: callers must put values into the slots, with the types, that their caseId's
     * branch in run() reads.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, caseId: Int) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Puts activity, options and source into first, second and third, the slots that cases 4 and 5
     * read as Activity, FetchOptions and String.
     */
    constructor(
        source: String?,
        activity: Activity?,
        options: FetchOptions?,
        adapter: GAMAdapter?,
        future: SettableFuture<*>?,
        caseId: Int
    ) {
        this.caseId = caseId
        this.third = source
        this.first = activity
        this.second = options
        this.fourth = adapter
        this.fifth = future
    }

    @Suppress("ArrayInDataClass", "CyclomaticComplexMethod", "LongMethod")
    override fun run() {
        when (caseId) {
            // Cases 0 to 2 call the same static method and differ only in whether fourth is cast
            // to ShowError, ClickError or CacheError, which selects the overload.
            0 -> com.chartboost.sdk.impl.d_2.a(
                first as Ad,
                second as AdCallback,
                third as String,
                fourth as ShowError,
                fifth as com.chartboost.sdk.impl.d_2
            )

            1 -> com.chartboost.sdk.impl.d_2.a(
                first as Ad,
                second as AdCallback,
                third as String,
                fourth as ClickError,
                fifth as com.chartboost.sdk.impl.d_2
            )

            2 -> com.chartboost.sdk.impl.d_2.a(
                first as Ad,
                second as AdCallback,
                third as String,
                fourth as CacheError,
                fifth as com.chartboost.sdk.impl.d_2
            )

            3 -> {
                // Looks up the key for the given id and wakes the waiting thread when done
                val openIdKeyUrl = first as URL
                @Suppress("UNCHECKED_CAST")
                val result = second as e0_2<String>
                val kid = third as String
                val lock = fourth as ReentrantLock
                val condition = fifth as Condition
                val urlConnection = openIdKeyUrl.openConnection() as HttpURLConnection
                // A failed request or an unparsable body is only logged at debug level, and
                // result.c keeps whatever it held before.
                try {
                    val input = urlConnection.inputStream
                    val stringResult = input.bufferedReader().readText()
                    urlConnection.inputStream.close()
                    // optString returns an empty string when the JSON has no entry for kid, so a
                    // missing key sets c to empty text, while an error leaves c untouched.
                    result.c = JSONObject(stringResult).optString(kid)
                } catch (e: Exception) {
                    Log.d(OpenIdKeyUtil::class.java.name, e.message ?: "Error getting public key")
                } finally {
                    urlConnection.disconnect()
                    lock.withLock {
                        condition.signal()
                    }
                }
            }
            // Cases 4 and 5 pass the same slot layout to the two adapters' static fetch routines.
            4 -> AdMobAdapter.a(
                third as String,
                first as Activity,
                second as FetchOptions,
                fourth as AdMobAdapter,
                fifth as SettableFuture<*>
            )
            5 -> GAMAdapter.a(
                third as String,
                first as Activity,
                second as FetchOptions,
                fourth as GAMAdapter,
                fifth as SettableFuture<*>
            )
            // Passes the five values, in stored order, to a static helper on ExecutionSequencer.
            6 -> ExecutionSequencer.a(
                first as c5<*>,
                second as com.google.common.util.concurrent.SettableFuture<*>,
                third as ListenableFuture<*>,
                fourth as ListenableFuture<*>,
                fifth as p2_2
            )

            // Like case 6, forwards the five values in stored order, with the handler and the web
            // view in the third and fifth positions.
            7 -> `f2_2$b_2$a`.a(
                first as `f2_2$b_2$a`,
                second as d2_2,
                third as Handler,
                fourth as f2_2.b_2,
                fifth as WebView
            )

            else -> PersonalizeApiClient.a(
                first as PersonalizeApiClient,
                third as String,
                second as PersonalizeRequest,
                fourth as Handler,
                fifth as PersonalizeApiClient.OnCompleteListener
            )
        }
    }
}
