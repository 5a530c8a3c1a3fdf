package com.applovin.exoplayer2.a

import com.applovin.exoplayer2.an
import com.fyber.fairbid.common.concurrency.SettableFuture
import com.fyber.fairbid.internal.Utils
import com.fyber.fairbid.sdk.ads.PMNAd
import com.fyber.offerwall.d3_2
import com.fyber.offerwall.n2_2
import com.fyber.offerwall.y2
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnSuccessListener
import com.my.target.d7_2
import com.yandex.mobile.ads.impl.fo
import com.yandex.mobile.ads.impl.gt0
import com.yandex.mobile.ads.impl.k9_2
import com.yandex.mobile.ads.impl.m90

import app.mediation.b0_2
import app.mediation.di_2
import app.mediation.ff_2
import app.mediation.h5_2
import app.mediation.me_2
import app.mediation.ne_2
import app.mediation.oe_2
import app.mediation.pe_2
import app.mediation.po
import app.mediation.qe_2
import app.mediation.rm
import app.mediation.ue_2
import app.mediation.v6_2
import app.mediation.vk
import app.mediation.vl
import app.mediation.yg_2
import app.mediation.z0_2

import java.util.concurrent.TimeoutException

import nj.x_2

import org.json.JSONException

/**
 * Shared callback object; [kind] selects which of the captured callbacks it performs.
 */
class h_2 : com.applovin.exoplayer2.l.p_2.a_2<Any?>, SettableFuture.Listener<Any?>, ListenerSet.Event<Any?>,
    OnSuccessListener<Any?>, m90.a_2<Any?> {

    @JvmField
    val kind: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val number: Int

    /**
     * Builds the auction-completion form (kind 1) used by `onComplete`. `number` holds the timeout
     * in seconds, which is only echoed in logs and analytics.
     */
    constructor(
        auction: com.fyber.offerwall.c_2,
        responseHandler: rm,
        programmaticNetworkInfoList: ArrayList<*>,
        timeoutSeconds: Int
    ) {
        kind = 1
        first = auction
        second = responseHandler
        third = programmaticNetworkInfoList
        number = timeoutSeconds
    }

    /**
     * General form. `kind` picks the branch taken in `invoke`, and `number` is passed through
     * unchanged as the int argument.
     */
    constructor(first: Any?, second: Any?, number: Int, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.number = number
        this.second = second
        this.third = third
    }

    override fun onComplete(resultComplex: Any?, t: Throwable?) {
        val auction = first as com.fyber.offerwall.c_2
        val responseHandler = second as rm
        val programmaticNetworkInfoList = third as List<*>
        val result = resultComplex as vl?

        val timestamp = System.currentTimeMillis()
        // Latency is measured from the auction's start timestamp `auction.o` to the moment this
        // callback runs. The timeout event and `E` both report this one value.
        val timeSpent = timestamp - auction.o
        val isFallback = auction.k
        val mediationRequest = auction.a
        val adUnit = auction.d
        val analyticsReporter = auction.j
        val auctionLogger = auction.n
        val auctionResult = auction.m
        val placement = auction.c

        if (result != null) {
            analyticsReporter.E(mediationRequest, adUnit, timeSpent, result.c, isFallback)
            val blockingEventSender = analyticsReporter.f
            val privacyParamsFactory = analyticsReporter.b
            val eventFactory = analyticsReporter.a
            val adaptivePriority = adUnit.b
            val httpCode = result.c

            // A 204 means no fill. The future succeeds with a no-fill result carrying the start
            // and end timestamps, not an exception.
            if (httpCode == 204) {
                com.fyber.offerwall.c_2.c(placement.id, di_2.NO_FILL)
                auctionLogger.a("Request success - returned `no fill` response - 204")
                // AUCTION_NO_FILL
                val event = analyticsReporter.c(
                    eventFactory.a(yg_2.AUCTION_NO_FILL),
                    placement.adType,
                    placement.id
                )
                event.d = vk.H(mediationRequest)
                event.c = v6_2(adaptivePriority)
                event.h = privacyParamsFactory.a()
                event.k["fallback"] = isFallback
                yd.f_2.n(blockingEventSender, event, event, false)
                auctionResult.set(j5.c_2(auction.o, timestamp))
            } else {
                val response = result.b
                // A non-204 status with an empty JSON body fails the auction, using
                // `responseHandler.c`, or "" when null, as the message.
                if (response.length() > 0) {
                    auctionLogger.b(
                        "Request success - returned status code -> %d - response -> %s",
                        httpCode,
                        response.toString()
                    )
                    val headers = result.a

                    // The ad type header picks the offer type. Codes 4, 6, 8 and 15 map to DTX, 11
                    // to PMN and 14 to TMN. A missing, empty or non-numeric header gives UNKNOWN,
                    // which builds an `oe_2`.
                    val adTypeHeader = headers["X-IA-Ad-Type"]
                    val adTypeCode = if (!adTypeHeader.isNullOrEmpty()) {
                        try { Integer.parseInt(adTypeHeader) } catch (e: NumberFormatException) { null }
                    } else null
                    val offerType = when (adTypeCode) {
                        4, 6, 8 -> ne_2.DTX
                        11 -> ne_2.PMN
                        14 -> ne_2.TMN
                        15 -> ne_2.DTX
                        else -> ne_2.UNKNOWN
                    }

                    val sessionTimeout = headers["X-IA-SESSION-TIMEOUT"]?.let { x_2.f(it) }
                    val trackingUrls = h5_2(
                        response.optString("impression"),
                        response.optString("click"),
                        response.optString("completion")
                    )
                    // The price falls back to 0.0 when the "auction" object or its "pricing_value"
                    // is absent.
                    val priceValue = Utils.getJSONEntryOrEmpty(response, "auction").optDouble("pricing_value", 0.0)

                    // TMN offers are built from tracking URLs, price and headers only. The ad
                    // body, markup and auction JSON are read only for the other types.
                    val offerResponse: ue_2 = if (offerType == ne_2.TMN) {
                        qe_2(trackingUrls, priceValue, offerType, headers, sessionTimeout, System.currentTimeMillis())
                    } else {
                        val ad = response.has("ad")
                        val auctionJson = response.optJSONObject("auction")
                        val markup = Utils.getJSONEntryOrEmpty(response, "ad").optString("markup", "")

                        when (offerType) {
                            ne_2.DTX -> me_2(
                                trackingUrls, headers["X-IA-Adomain"], headers["X-IA-Creative-ID"],
                                headers["X-IA-Campaign-ID"], headers["X-IA-AdNetwork"], priceValue, ad,
                                auctionJson, offerType, markup, headers, sessionTimeout, System.currentTimeMillis()
                            )
                            ne_2.PMN -> pe_2(
                                trackingUrls, Utils.getJSONEntryOrEmpty(response, "pmn"), priceValue, ad,
                                auctionJson, offerType, markup, headers, sessionTimeout, System.currentTimeMillis()
                            )
                            else -> oe_2(System.currentTimeMillis())
                        }
                    }
                    val offerResponseState = offerResponse.o()

                    if (!offerResponseState.a()) {
                        com.fyber.offerwall.c_2.c(placement.id, di_2.ERROR)
                        val failedType = offerResponse.h()
                        val failureState = offerResponse.o()
                        // Failure reporting switches on the enum ordinal, so reordering `ne_2`
                        // constants changes which report is sent. Ordinal 1 and any ordinal above
                        // 3 send no report.
                        when (failedType.ordinal) {
                            0 -> analyticsReporter.r(
                                placement, adUnit, mediationRequest, offerResponse, failureState.message
                            )
                            2 -> analyticsReporter.u(
                                placement, adUnit, mediationRequest, offerResponse, failureState.message, isFallback
                            )
                            3 -> analyticsReporter.F(placement, adUnit, mediationRequest)
                        }
                        auctionResult.setException(d3_2.o_2(offerResponseState.message))
                    } else {
                        // One fill timestamp is taken, and every fill result below is built with
                        // it.
                        val fillTimestamp = System.currentTimeMillis()
                        com.fyber.offerwall.c_2.c(placement.id, di_2.FILL)
                        val filledType = offerResponse.h()
                        if (filledType == ne_2.TMN) {
                            // AUCTION_TMN_FILL_RESPONSE
                            val event = analyticsReporter.c(
                                eventFactory.a(yg_2.AUCTION_TMN_FILL_RESPONSE),
                                placement.adType,
                                placement.id
                            )
                            event.d = vk.H(mediationRequest)
                            event.c = v6_2(adaptivePriority)
                            event.h = privacyParamsFactory.a()
                            yd.f_2.n(blockingEventSender, event, event, false)
                            auctionResult.set(z0_2(offerResponse.n(), auction.o, fillTimestamp, offerResponse))
                        } else if (filledType == ne_2.PMN) {
                            // `JSONException` must stay before the general `Exception` catch, or
                            // it would be swallowed by that catch and lose its dedicated error.
                            try {
                                val pmnJson = offerResponse.k()
                                val markup = offerResponse.j()
                                val price = offerResponse.l()
                                val pmnAd = PMNAd.a_2.a(markup, pmnJson, price, programmaticNetworkInfoList)
                                auctionResult.set(b0_2(pmnAd, auction.b, auction.o, fillTimestamp, offerResponse))
                            } catch (e: JSONException) {
                                analyticsReporter.r(
                                    placement, adUnit, mediationRequest, offerResponse,
                                    "There was a problem parsing the json for a programmatic response"
                                )
                                auctionResult.setException(d3_2.j_2())
                            } catch (e: Exception) {
                                // A null exception message is reported and wrapped as "".
                                val message = e.message ?: ""
                                analyticsReporter.r(placement, adUnit, mediationRequest, offerResponse, message)
                                auctionResult.setException(d3_2.n_2(message))
                            }
                        } else if (filledType == ne_2.DTX) {
                            val auctionInfo = ff_2(response, headers, offerResponse.l())
                            auctionResult.set(po(auctionInfo, auction.o, fillTimestamp, offerResponse))
                        }
                    }
                } else {
                    analyticsReporter.F(placement, adUnit, mediationRequest)
                    auctionLogger.b(
                        "Request finish - returned status code -> %s - empty response",
                        httpCode
                    )
                    auctionResult.setException(d3_2.d_2(responseHandler.c ?: ""))
                }
            }
        }

        // The throwable is handled independently of `result`, so a call carrying both runs both
        // branches.
        if (t != null) {
            if (com.fyber.fairbid.common.concurrency.a_2.a(t)) {
                val timeoutSeconds = number
                auctionLogger.a("Auction request timed out after $timeoutSeconds seconds")
                // Prefers the wrapped cause, which is cast straight to `TimeoutException`. With no
                // cause, a new `TimeoutException` is built from the outer message.
                val timeout = if (t.cause != null) t.cause as TimeoutException else TimeoutException(t.message)
                // `setException` reports whether this call completed the future. Timeout analytics
                // are sent only in that case, so an auction whose result was already set produces
                // no second outcome.
                if (auctionResult.setException(d3_2.l_2(timeout))) {
                    com.fyber.offerwall.c_2.c(placement.id, di_2.TIMEOUT)
                    val baseEvent = analyticsReporter.a.a(yg_2.AUCTION_REQUEST_TIMEOUT)
                    val adType = mediationRequest.adType
                    val event = m3.j_2.f(adType, mediationRequest, analyticsReporter, baseEvent, adType)
                    event.d = vk.H(mediationRequest)
                    event.c = v6_2(adUnit.b)
                    event.h = analyticsReporter.b.a()
                    val extras = event.k
                    extras["auction_request_timeout"] = timeoutSeconds
                    extras["latency"] = timeSpent
                    extras["fallback"] = isFallback
                    yd.f_2.n(analyticsReporter.f, event, event, false)
                }
            } else {
                auctionLogger.b("Auction - exception performing the request %s", t.localizedMessage)
                // This has the same guard as the timeout path: the error status and reports are
                // recorded only when this exception is the one that completes the future.
                if (auctionResult.setException(com.fyber.offerwall.a_2.a(t))) {
                    com.fyber.offerwall.c_2.c(placement.id, di_2.ERROR)
                    val cause = t.cause
                    // The type of the cause picks the report. `y2` and `n2_2` supply their own
                    // code `c`, and any other cause falls back to `responseHandler.b` and the
                    // throwable's message.
                    if (cause is y2) {
                        analyticsReporter.q(
                            placement, adUnit, mediationRequest, auction.o, cause.c, cause.message ?: "", isFallback
                        )
                    } else if (cause is n2_2) {
                        analyticsReporter.E(mediationRequest, adUnit, timeSpent, cause.c, isFallback)
                        analyticsReporter.F(placement, adUnit, mediationRequest)
                    } else {
                        analyticsReporter.q(
                            placement, adUnit, mediationRequest, auction.o, responseHandler.b, t.message ?: "", isFallback
                        )
                    }
                }
            }
        }

        // When neither a result nor a throwable arrives, failure is reported with
        // `responseHandler.c`, which must be non-null here.
        if (result == null && t == null) {
            analyticsReporter.q(
                placement, adUnit, mediationRequest, auction.o, responseHandler.b, responseHandler.c!!, isFallback
            )
        }
    }

    /**
     * Kind 0 and kind 2 have their own targets. Every other kind falls to the `fo.Q` branch.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            0 -> a_2.f0(first as b_2.a_2, number, second as an.e_2, third as an.e_2, listener as b_2)
            2 -> DefaultAnalyticsCollector.K(
                first as AnalyticsListener.EventTime, number, second as Player.PositionInfo,
                third as Player.PositionInfo, listener as AnalyticsListener
            )
            else -> fo.Q(first as k9_2.a_2, number, second as gt0.c_2, third as gt0.c_2, listener as k9_2)
        }
    }

    /**
     * This callback ignores `kind` and always forwards to `w_2.a`, casting `third` to a String.
     */
    override fun onSuccess(result: Any?) {
        com.my.target.w_2.a(
            first as com.my.target.w_2, number, second as d7_2, third as String, result as AppSetIdInfo
        )
    }
}
