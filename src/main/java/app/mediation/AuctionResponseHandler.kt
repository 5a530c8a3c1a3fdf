/*
 * Takes the outcome of an auction request and settles the auction's own result future,
 * `auction.auctionResult`, from it. The one constructor stores the request body, the response
 * handler, the programmatic network list and a timeout in untyped fields, and `onComplete` casts
 * them back. A non-null result is read by status code. A 204 settles a no-fill time window. A
 * non-empty JSON body is parsed, using the ad type header, into an offer whose validity decides
 * between failing the auction and building a fill. An empty body fails it. A throwable goes either
 * to a timeout path or to a general error path, and each reports analytics only when its
 * `setException` call returns true.
 */
package app.mediation

import com.fyber.fairbid.common.concurrency.SettableFuture
import com.fyber.fairbid.internal.Utils
import com.fyber.fairbid.mediation.pmn.ProgrammaticNetworkInfo
import com.fyber.fairbid.sdk.ads.PMNAd
import com.fyber.offerwall.AuctionRequestBody
import com.fyber.offerwall.ErrorMapper
import com.fyber.offerwall.MediationError
import com.fyber.offerwall.AuctionInvalidResponseException
import com.fyber.offerwall.AuctionErrorStatusException

import java.util.concurrent.TimeoutException

import org.json.JSONException
import org.json.JSONObject

/**
 * Hears how an auction request ended (kind 1, the only form built): it turns the exchange's reply, or the
 * failure, into the auction's result and reports it.
 */
class h_2 : SettableFuture.Listener<Any?> {

    @JvmField
    val kind: Int

    /**
     * `first`, `second` and `third` are typed `Any?`, so `onComplete` has to cast each one back to
     * the type the constructor stored in it.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val number: Int

    /**
     * Sets `kind` to 1 and keeps the timeout in `number`. In the shown code that value is read
     * only by the timeout branch, for its log line and for the `auction_request_timeout` event
     * extra.
     */
    constructor(
        auction: AuctionRequestBody,
        responseHandler: AuctionResponseHandler,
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
     * Handles the result block, the throwable block and the final neither-case block as three
     * separate `if` checks, in that order. The future is settled through `auctionResult.set` or
     * `setException`, and analytics and finished events go out along the way.
     */
    override fun onComplete(resultComplex: Any?, t: Throwable?) {
        // These casts follow the constructor's assignment order: `first` is the request body,
        // `second` the handler and `third` the network list. Changing which argument the
        // constructor stores in which field breaks these lines at runtime.
        val auction = first as AuctionRequestBody
        val responseHandler = second as AuctionResponseHandler
        @Suppress("UNCHECKED_CAST")
        val programmaticNetworkInfoList = third as List<ProgrammaticNetworkInfo>
        val result = resultComplex as AuctionRequestResponse?

        val timestamp = System.currentTimeMillis()
        // Latency is measured from the auction's start timestamp `auction.auctionStartTime` to the moment this
        // callback runs. The timeout event and `reportAuctionSuccess` both report this one value.
        val timeSpent = timestamp - auction.auctionStartTime
        val isFallback = auction.isFallback
        val mediationRequest = auction.mediationRequest
        val adUnit = auction.adUnit
        val analyticsReporter = auction.analyticsReporter
        val auctionLogger = auction.auctionLogger
        val auctionResult = auction.auctionResult
        val placement = auction.placement

        if (result != null) {
            // Auction success is reported for every non-null result, including 204 and empty-body
            // replies, before the status code is examined.
            analyticsReporter.reportAuctionSuccess(mediationRequest, adUnit, timeSpent, result.statusCode, isFallback)
            val blockingEventSender = analyticsReporter.blockingEventSender
            val privacyParamsFactory = analyticsReporter.privacyParamsFactory
            val eventFactory = analyticsReporter.eventFactory
            val adaptivePriority = adUnit.priority
            val httpCode = result.statusCode

            // A 204 reply parses no JSON. It counts as a settled result rather than an exception:
            // the future gets a `DurationWindow` from the auction start to this callback's
            // `timestamp`.
            if (httpCode == 204) {
                AuctionRequestBody.sendAuctionFinishedEvent(placement.id, FillStatus.NO_FILL)
                auctionLogger.logDebug("Request success - returned `no fill` response - 204")
                // AUCTION_NO_FILL
                val event = analyticsReporter.addAutoRequestingFlag(
                    eventFactory.buildEvent(AnalyticsEventType.AUCTION_NO_FILL),
                    placement.adType,
                    placement.id
                )
                event.requestInfo = AnalyticsTracker.createRequestInfo(mediationRequest)
                event.networkInfo = AdUnitIdParams(adaptivePriority)
                event.privacyInfo = privacyParamsFactory.privacyInfo
                event.extras["fallback"] = isFallback
                blockingEventSender.enqueueEvent(event, false)
                auctionResult.set(DurationWindow(auction.auctionStartTime, timestamp))
            } else {
                // `length()` counts the keys of the reply object, so a body of `{}` gives 0 and
                // takes the empty-response branch.
                val response = result.response
                // A non-204 status with an empty JSON body fails the auction, using
                // `responseHandler.lastError`, or "" when null, as the message.
                if (response.length() > 0) {
                    auctionLogger.logFormatted(
                        "Request success - returned status code -> %d - response -> %s",
                        httpCode,
                        response.toString()
                    )
                    @Suppress("UNCHECKED_CAST")
                    val headers = result.headers as Map<String, String>

                    // The ad type header picks the offer type. Codes 4, 6, 8 and 15 map to DTX, 11
                    // to PMN and 14 to TMN. A missing, empty or non-numeric header gives UNKNOWN,
                    // which builds an `UnknownAuctionResponse`.
                    val adTypeHeader = headers["X-IA-Ad-Type"]
                    // The header is parsed exactly as given, with nothing trimmed. For example,
                    // "11" and "011" both give 11 and so PMN, while " 11" with a leading space
                    // throws `NumberFormatException`, becomes null and gives UNKNOWN.
                    val adTypeCode = if (!adTypeHeader.isNullOrEmpty()) {
                        try { Integer.parseInt(adTypeHeader) } catch (e: NumberFormatException) { null }
                    } else null
                    val offerType = when (adTypeCode) {
                        4, 6, 8 -> NetworkKind.DTX
                        11 -> NetworkKind.PMN
                        14 -> NetworkKind.TMN
                        15 -> NetworkKind.DTX
                        else -> NetworkKind.UNKNOWN
                    }

                    // `toLongOrNull` leaves the session timeout null when the header is missing or
                    // not a whole number. For example, "30" gives 30L and "30s" gives null.
                    val sessionTimeout = headers["X-IA-SESSION-TIMEOUT"]?.toLongOrNull()
                    // `optString` returns an empty string for a missing key, so a reply with no
                    // `click` entry still builds the identifiers, with "" in that slot.
                    val trackingUrls = AdIdentifiers(
                        response.optString("impression"),
                        response.optString("click"),
                        response.optString("completion")
                    )
                    // Anything under `auction` that is not a JSON object is replaced by an empty
                    // one, so the price falls back to 0.0. For example,
                    // `{"auction":{"pricing_value":1.25}}` gives 1.25, and a reply with no
                    // `auction` key gives 0.0.
                    val priceValue = (Utils.getJSONEntryOrEmpty(response, "auction") as? JSONObject ?: JSONObject()).optDouble("pricing_value", 0.0)

                    // A TMN offer is built only from tracking URLs, price and headers. The `ad`
                    // and `auction` sections are read only for the other types.
                    val offerResponse: AuctionBase = if (offerType == NetworkKind.TMN) {
                        AuctionResponse(trackingUrls, priceValue, offerType, headers, sessionTimeout, System.currentTimeMillis())
                    } else {
                        // `ad` records only whether the key is present. `auctionJson` is null when
                        // `auction` is missing or not an object, and `markup` falls back to ""
                        // when `ad.markup` is absent.
                        val ad = response.has("ad")
                        val auctionJson = response.optJSONObject("auction")
                        val markup = (Utils.getJSONEntryOrEmpty(response, "ad") as? JSONObject ?: JSONObject()).optString("markup", "")

                        when (offerType) {
                            NetworkKind.DTX -> ExchangeAuctionResponse(
                                trackingUrls, headers["X-IA-Adomain"], headers["X-IA-Creative-ID"],
                                headers["X-IA-Campaign-ID"], headers["X-IA-AdNetwork"], priceValue, ad,
                                auctionJson, offerType, markup, headers, sessionTimeout, System.currentTimeMillis()
                            )
                            NetworkKind.PMN -> ProgrammaticAuctionData(
                                trackingUrls, Utils.getJSONEntryOrEmpty(response, "pmn") as? JSONObject ?: JSONObject(), priceValue, ad,
                                auctionJson, offerType, markup, headers, sessionTimeout, System.currentTimeMillis()
                            )
                            else -> UnknownAuctionResponse(System.currentTimeMillis())
                        }
                    }
                    // The offer's `validity` alone decides between failing the auction and
                    // building a fill from it.
                    val offerResponseState = offerResponse.validity

                    if (!offerResponseState.isValid) {
                        AuctionRequestBody.sendAuctionFinishedEvent(placement.id, FillStatus.ERROR)
                        val failedType = offerResponse.demandSource
                        val failureState = offerResponse.validity
                        // Failure reporting switches on the enum ordinal, so reordering `NetworkKind`
                        // constants changes which report is sent. Ordinal 1 and any ordinal above
                        // 3 send no report.
                        when (failedType.ordinal) {
                            0 -> analyticsReporter.reportPmnResponseFailure(
                                placement, adUnit, mediationRequest, offerResponse, failureState.message
                            )
                            2 -> analyticsReporter.reportFmpResponseFailure(
                                placement, adUnit, mediationRequest, offerResponse, failureState.message, isFallback
                            )
                            3 -> analyticsReporter.reportInvalidAuctionResponse(placement, adUnit, mediationRequest)
                        }
                        // Whichever report the ordinal chose, or none, the auction always fails
                        // here with the validity message.
                        auctionResult.setException(MediationError.InvalidAuctionResponse(offerResponseState.message))
                    } else {
                        // `fillTimestamp` is taken after parsing and validation, apart from
                        // `timestamp`. The fill objects below therefore carry both the auction
                        // start time and this later fill time.
                        val fillTimestamp = System.currentTimeMillis()
                        AuctionRequestBody.sendAuctionFinishedEvent(placement.id, FillStatus.FILL)
                        val filledType = offerResponse.demandSource
                        if (filledType == NetworkKind.TMN) {
                            // AUCTION_TMN_FILL_RESPONSE
                            val event = analyticsReporter.addAutoRequestingFlag(
                                eventFactory.buildEvent(AnalyticsEventType.AUCTION_TMN_FILL_RESPONSE),
                                placement.adType,
                                placement.id
                            )
                            event.requestInfo = AnalyticsTracker.createRequestInfo(mediationRequest)
                            event.networkInfo = AdUnitIdParams(adaptivePriority)
                            event.privacyInfo = privacyParamsFactory.privacyInfo
                            blockingEventSender.enqueueEvent(event, false)
                            // A TMN fill wraps the offer's tracking URLs and the offer itself; no
                            // ad is parsed from markup.
                            auctionResult.set(AuctionAd(offerResponse.trackingUrls, auction.auctionStartTime, fillTimestamp, offerResponse))
                        } else if (filledType == NetworkKind.PMN) {
                            // `PMNAd.fromAuction` builds the ad from the offer's markup, extras
                            // and price, matched against the network list passed to the
                            // constructor. Any exception it throws fails the auction rather than
                            // escaping the listener.
                            try {
                                val pmnJson = offerResponse.extras
                                val markup = offerResponse.bidToken
                                val price = offerResponse.price
                                val pmnAd = PMNAd.fromAuction(markup, pmnJson, price, programmaticNetworkInfoList)
                                auctionResult.set(ProgrammaticAuctionResponse(pmnAd, auction.programmaticNetworks, auction.auctionStartTime, fillTimestamp, offerResponse))
                            } catch (e: JSONException) {
                                analyticsReporter.reportPmnResponseFailure(
                                    placement, adUnit, mediationRequest, offerResponse,
                                    "There was a problem parsing the json for a programmatic response"
                                )
                                auctionResult.setException(MediationError.ProgrammaticParseFailure())
                            } catch (e: Exception) {
                                // Exceptions without a message are reported and failed with "".
                                val message = e.message ?: ""
                                analyticsReporter.reportPmnResponseFailure(placement, adUnit, mediationRequest, offerResponse, message)
                                auctionResult.setException(MediationError.ProgrammaticResponseFailure(message))
                            }
                        } else if (filledType == NetworkKind.DTX) {
                            // A DTX fill keeps the raw reply JSON and all headers together with
                            // the parsed price.
                            val auctionInfo = BidData(response, headers, offerResponse.price)
                            auctionResult.set(MarketplaceAuctionResult(auctionInfo, auction.auctionStartTime, fillTimestamp, offerResponse))
                        }
                    }
                } else {
                    // An empty body is reported as an invalid auction response before the status
                    // is logged.
                    analyticsReporter.reportInvalidAuctionResponse(placement, adUnit, mediationRequest)
                    auctionLogger.logFormatted(
                        "Request finish - returned status code -> %s - empty response",
                        httpCode
                    )
                    auctionResult.setException(MediationError.EmptyAuctionResponse(responseHandler.lastError ?: ""))
                }
            }
        }

        if (t != null) {
            // When `a_2.a(t)` returns true, the throwable is handled as a timeout, and the auction
            // fails with `AuctionTimeout` instead of the general error mapping.
            if (com.fyber.fairbid.common.concurrency.a_2.a(t)) {
                val timeoutSeconds = number
                auctionLogger.logDebug("Auction request timed out after $timeoutSeconds seconds")
                // The timeout carries the throwable's cause when there is one. Otherwise a new
                // `TimeoutException` is built from the throwable's message.
                val timeout = if (t.cause != null) t.cause as TimeoutException else TimeoutException(t.message)
                // The finished event and the timeout analytics go out only when this
                // `setException` call returns true.
                if (auctionResult.setException(MediationError.AuctionTimeout(timeout))) {
                    AuctionRequestBody.sendAuctionFinishedEvent(placement.id, FillStatus.TIMEOUT)
                    val baseEvent = analyticsReporter.eventFactory.buildEvent(AnalyticsEventType.AUCTION_REQUEST_TIMEOUT)
                    val adType = mediationRequest.adType
                    // This event takes its ad type and placement id from `mediationRequest`, while
                    // the no-fill and TMN events take them from `placement`.
                    val event = analyticsReporter.addAutoRequestingFlag(baseEvent, adType, mediationRequest.placementId)
                    event.requestInfo = AnalyticsTracker.createRequestInfo(mediationRequest)
                    event.networkInfo = AdUnitIdParams(adUnit.priority)
                    event.privacyInfo = analyticsReporter.privacyParamsFactory.privacyInfo
                    val extras = event.extras
                    // The timeout is recorded in seconds and latency in milliseconds. For example,
                    // a start at 1000 and a callback at 3500 give `latency` 2500.
                    extras["auction_request_timeout"] = timeoutSeconds
                    extras["latency"] = timeSpent
                    extras["fallback"] = isFallback
                    analyticsReporter.blockingEventSender.enqueueEvent(event, false)
                }
            } else {
                auctionLogger.logFormatted("Auction - exception performing the request %s", t.localizedMessage)
                // `ErrorMapper.toMediationError` turns the throwable into the auction's failure.
                // The finished event and the report below follow only when this call returns true.
                if (auctionResult.setException(ErrorMapper.toMediationError(t))) {
                    AuctionRequestBody.sendAuctionFinishedEvent(placement.id, FillStatus.ERROR)
                    val cause = t.cause
                    // The type of the cause picks the report. `AuctionErrorStatusException` and `AuctionInvalidResponseException` supply their own
                    // code `c`, and any other cause falls back to `responseHandler.lastStatus` and the
                    // throwable's message.
                    if (cause is AuctionErrorStatusException) {
                        analyticsReporter.reportAuctionResponseError(
                            placement, adUnit, mediationRequest, auction.auctionStartTime, cause.c, cause.message ?: "", isFallback
                        )
                    } else if (cause is AuctionInvalidResponseException) {
                        // An invalid-response cause is recorded both as an auction success, with
                        // the cause's own code, and as an invalid auction response.
                        analyticsReporter.reportAuctionSuccess(mediationRequest, adUnit, timeSpent, cause.c, isFallback)
                        analyticsReporter.reportInvalidAuctionResponse(placement, adUnit, mediationRequest)
                    } else {
                        analyticsReporter.reportAuctionResponseError(
                            placement, adUnit, mediationRequest, auction.auctionStartTime, responseHandler.lastStatus, t.message ?: "", isFallback
                        )
                    }
                }
            }
        }

        // When neither a result nor a throwable arrives, failure is reported with
        // `responseHandler.lastError`, which must be non-null here.
        if (result == null && t == null) {
            analyticsReporter.reportAuctionResponseError(
                placement, adUnit, mediationRequest, auction.auctionStartTime, responseHandler.lastStatus, responseHandler.lastError!!, isFallback
            )
        }
    }
}
