/*
 * Builds a JSON auction request for one placement and posts it to an auction endpoint, together
 * with bids from programmatic networks whose adapters have started. requestAuction first waits for
 * each eligible programmatic adapter to start, then collects session info from the adapters
 * allowed to fetch. It then fills the body section by section: client, SDK, device, location,
 * request, unit, mediation data, contextual data and marketplace params. Most sections are built
 * in their own runCatching block, so a failing section is logged and left out while the rest is
 * still sent. The HTTP call runs on the shared scheduled executor and completes a time-limited
 * response future, and a listener on that future receives this object, the response handler and
 * the collected network infos.
 */
package com.fyber.offerwall

import android.text.TextUtils
import android.util.Pair
import com.fyber.fairbid.common.concurrency.FutureUtils
import com.fyber.fairbid.common.concurrency.SettableFuture
import com.fyber.fairbid.http.FairBidHttpUtils
import com.fyber.fairbid.http.connection.HttpClient
import com.fyber.fairbid.http.requests.DefaultUserAgentProvider
import com.fyber.fairbid.http.requests.JsonPostBodyProvider
import com.fyber.fairbid.internal.Constants
import com.fyber.fairbid.internal.Framework
import com.fyber.fairbid.internal.Logger
import com.fyber.fairbid.internal.c_2
import com.fyber.fairbid.internal.Utils
import com.fyber.fairbid.mediation.Network
import com.fyber.fairbid.mediation.abstr.NetworkAdapter
import com.fyber.fairbid.mediation.adapter.AdapterPool
import com.fyber.fairbid.mediation.display.NetworkModel
import com.fyber.fairbid.mediation.pmn.ProgrammaticNetworkAdapter
import com.fyber.fairbid.mediation.pmn.ProgrammaticNetworkInfo
import com.fyber.fairbid.mediation.pmn.ProgrammaticSessionInfo
import com.fyber.fairbid.mediation.request.MediationRequest
import com.fyber.fairbid.sdk.mediation.adapter.marketplace.MarketplaceAdapter
import com.fyber.fairbid.sdk.placements.Placement
import com.fyber.fairbid.sdk.placements.WaterfallAuditResult
import com.fyber.fairbid.sdk.session.UserSessionTracker
import com.fyber.fairbid.sdk.testsuite.bus.EventBus
import com.fyber.fairbid.user.Gender
import com.fyber.fairbid.user.UserInfo
import com.fyber.inneractive.sdk.config.AdvertisingConfig
import com.fyber.inneractive.sdk.config.IAConfigManager
import com.fyber.inneractive.sdk.serverapi.RequestParameters
import com.fyber.inneractive.sdk.util.ConnectivityUtils
import com.fyber.inneractive.sdk.util.DeviceUtils
import app.mediation.WaterfallState
import app.mediation.AnalyticsTracker
import app.mediation.AuctionRequestBody
import app.mediation.AuctionRequestResponse
import app.mediation.AuctionResponseHandler
import app.mediation.CacheLookup
import app.mediation.CampaignLogFormatter
import app.mediation.FillStatus
import app.mediation.h_2
import app.mediation.PrivacyStore
import app.mediation.ScreenConstraints
import app.mediation.TaggedLogger
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds everything one auction attempt needs: the request, the candidate programmatic networks,
 * the placement and unit, plus the shared adapter pool, executor and reporters. auctionResult is
 * supplied by the caller and is the future that requestAuction hands back.
 */
class AuctionRequestBody(
    val mediationRequest: MediationRequest,
    val programmaticNetworks: List<NetworkModel>,
    val placement: Placement,
    val adUnit: WaterfallState,
    private val exchangeData: Map<String, Any>,
    private val adapterPool: AdapterPool,
    private val scheduledExecutorService: ScheduledExecutorService,
    private val clockHelper: Utils.ClockHelper,
    private val idUtils: CacheLookup,
    val analyticsReporter: AnalyticsTracker,
    val isFallback: Boolean,
    private val demandTest: Boolean,
    logger: TaggedLogger?,
    val auctionResult: SettableFuture<Any>,
) {
    /**
     * Zero until requestAuction stamps it. It is then used to measure the gap between the
     * waterfall audit start and the auction start.
     */
    var auctionStartTime: Long = 0
    /**
     * When no logger is injected, a tagged logger is created whose formatter is bound to this
     * instance.
     */
    val auctionLogger: TaggedLogger =
        logger ?: TaggedLogger("AuctionAgent", this, CampaignLogFormatter(this))

    /**
     * Sends the auction request for this placement and returns [auctionResult].
     */
    fun requestAuction(
        auctionUrl: String,
        timeoutSecs: Int,
        auditResult: WaterfallAuditResult,
        disableMarketplace: Boolean,
        userSessionTracker: UserSessionTracker,
        trackingIDsUtils: c_2,
        privacyStore: PrivacyStore,
        isChild: Boolean,
    ): SettableFuture<out Any> {
        // Stamped before any adapter waiting, so the duration reported below does not include the
        // time spent waiting for adapters or building the body.
        auctionStartTime = System.currentTimeMillis()

        auctionLogger.logDebug("go")

        // This inner future is bounded by timeoutSecs and is the one the response handler
        // completes. The caller never sees it directly; only the listener added at the end reacts
        // to it.
        val auctionResponse: SettableFuture<Any> =
            FutureUtils.withTimeout(
                SettableFuture.create<Any>(),
                scheduledExecutorService,
                timeoutSecs.toLong(),
                TimeUnit.SECONDS
            )

        val programmaticNetworkInfos = ArrayList<ProgrammaticNetworkInfo>()
        val adaptersStartedFutures = mutableListOf<SettableFuture<Boolean>>()
        val programmaticNetworksAndAdapters = mutableListOf<Pair<NetworkAdapter, NetworkModel>>()
        // Each adapter lookup holds the adapterPool lock, so concurrent auctions do not race
        // inside the pool. A network whose adapter lookup returns null is skipped without a log.
        programmaticNetworks.forEach { networkModel ->
            synchronized(adapterPool) {
                adapterPool.getAdapter(networkModel.name, true)
            }?.also {
                // An adapter is kept only if it is programmatic and accepts this instance for this
                // request; otherwise a mismatch is logged. Kept adapters and their start futures
                // are stored in matching order.
                if (it is ProgrammaticNetworkAdapter &&
                    it.supportsProgrammatic(networkModel.instanceId, mediationRequest)
                ) {
                    programmaticNetworksAndAdapters.add(Pair(it, networkModel))
                    adaptersStartedFutures.add(it.timeoutConstrainedAdapterStartedFuture)
                } else {
                    auctionLogger.logFormatted(
                        "NetworkModel[%s] is defined as PMN for %s [%s] and ad type [%s], but does not support it!",
                        networkModel.name,
                        it.instanceNameResource,
                        networkModel.instanceId,
                        mediationRequest.adType
                    )
                }
            }
        }

        try {
            // Blocks the calling thread until every collected start future finishes. If this wait
            // throws, the per-network loop is skipped entirely, pmn_bids ends up empty, and the
            // request is still sent.
            FutureUtils.allOf(adaptersStartedFutures, scheduledExecutorService).get()

            for (pair in programmaticNetworksAndAdapters) {
                val network: NetworkModel = pair.second
                val adapter: NetworkAdapter = pair.first

                try {
                    adapter as ProgrammaticNetworkAdapter
                    // Reads each adapter's own start result. A timeout or failure here is caught
                    // per network, so one slow adapter only drops its own bid.
                    val adapterStarted: Boolean = adapter.timeoutConstrainedAdapterStartedFuture.get()

                    if (adapterStarted) {
                        val fetchConstraints = adapter.programmaticFetchConstraintsWhileShowing()
                        val onScreenAdTracker = adapter.onScreenAdTracker
                        // Even a started adapter is skipped when its fetch constraints forbid
                        // fetching while an ad is on screen for this instance and ad type.
                        if (ScreenConstraints.canFetch(
                                fetchConstraints,
                                onScreenAdTracker,
                                network.instanceId,
                                network.adType,
                                adapter.marketingName
                            )
                        ) {
                            // A null session info drops the network silently. Only networks that
                            // pass every gate end up in programmaticNetworkInfos and so in
                            // pmn_bids.
                            adapter.getProgrammaticSessionInfo(network, mediationRequest)?.also {
                                programmaticNetworkInfos.add(
                                    createNetworkInfo(
                                        network,
                                        it,
                                        adapter,
                                        mediationRequest.adType
                                    )
                                )
                            }
                        } else {
                            auctionLogger.logFormatted(
                                "NetworkModel[%s] is defined as PMN for %s [%s] and ad type [%s], but the adapter does not support requesting while showing!",
                                network.name,
                                adapter.instanceNameResource,
                                network.instanceId,
                                mediationRequest.adType
                            )
                        }
                    } else {
                        auctionLogger.logFormatted(
                            "NetworkModel[%s] is defined as PMN for %s [%s] and ad type [%s], but the adapter is not started!",
                            network.name,
                            adapter.instanceNameResource,
                            network.instanceId,
                            mediationRequest.adType
                        )
                    }
                } catch (e: Exception) {
                    auctionLogger.logFormatted(
                        "NetworkModel[%s] is defined as PMN for %s [%s] and ad type [%s], but the adapter is not started %s!",
                        network.name,
                        adapter.instanceNameResource,
                        network.instanceId,
                        mediationRequest.adType,
                        if (FutureUtils.isTimeout(e)) {
                            "yet"
                        } else {
                            "- error message ->" + e.message
                        }
                    )
                }
            }
        } catch (e: Exception) {
            auctionLogger.logDebug("Something wrong happened while waiting for the adapters to start")
        }

        // The cast is to a nullable type and is then forced with !!. A missing marketplace adapter
        // therefore throws here and aborts the whole request before any body is built.
        val marketplaceAdapter =
            (adapterPool.findAdapter(Network.FYBERMARKETPLACE.canonicalName) as MarketplaceAdapter?)!!

        val ifaParamsOrNull = marketplaceAdapter.marketplaceBridge.paramsFor(placement.id.toString())

        // The auction is tracked in the session before the marketplace params are forced non-null.
        // It is therefore counted even if the next line throws.
        userSessionTracker.trackAuction()
        val ifaParams = ifaParamsOrNull!!

        val requestBody = JSONObject()

        // Add client params
        val clientParams = JSONObject()
        // If anything in this block throws, only the log below runs. Keys already placed in
        // clientParams are discarded, because requestBody.put at the end of the block is never
        // reached.
        runCatching {
            val age = UserInfo.getAgeFromBirthdate()
                ?.takeIf { it >= 0 }
            if (age != null) {
                clientParams.put("age", age)
            }

            val gender = UserInfo.getGender()
                ?.takeIf { it == Gender.MALE || it == Gender.FEMALE }
            if (gender != null) {
                clientParams.put("gender", gender.code)
            }

            val isChildBool = UserInfo.isChild()
            // coppa_applies is true if either source flags a child, while is_child carries only
            // the caller's flag. For example, UserInfo.isChild true with isChild false gives
            // coppa_applies true and is_child false.
            clientParams.put("coppa_applies", isChildBool || isChild)
            clientParams.put("is_child", isChild)

            // The distributor id is sent only when this system property is set and non-empty.
            System.getProperty("fairbid.exchange.testEnvironmentConfiguration.portal")
                ?.takeIf { it.isNotEmpty() }
                ?.also {
                    clientParams.put("distributor_id", it)
                }

            // A null advertising info sends an explicit JSON null, so the key is still present in
            // the body, unlike a put of plain null.
            val advertisingInfo = idUtils.advertisingInfo(500)
            clientParams.put("bundle_id", DeviceUtils.appContext.packageName)
            clientParams.put(
                "android_advertising_id",
                advertisingInfo?.id ?: JSONObject.NULL
            )

            val appSetId = idUtils.scopedId(500)
            // The app set id and its scope are sent only when pairId is non-empty. A null result
            // counts as length 0 and skips both keys.
            if (0 < appSetId?.pairId?.length ?: 0) {
                clientParams.put("app_set_id", appSetId?.pairId)
                clientParams.put("app_set_id_scope", appSetId?.pairScope)
            }

            // A null user id removes the key under org.json put semantics, so the server simply
            // does not receive it.
            clientParams.put("publisher_supplied_user_id", UserInfo.getRawUserId())
            clientParams.put("install_id", trackingIDsUtils.a())
            clientParams.put("sdk_session_id", trackingIDsUtils.b)
            clientParams.put("disable_marketplace", disableMarketplace)

            val privacyJsonObject = JSONObject()
            // A consent value of -1 leaves the key out. A value of 1 becomes true, and any other
            // value becomes false.
            PrivacyStore.consentValue(privacyStore.gdprConsent)
                .takeIf { it != -1 }
                ?.also {
                    privacyJsonObject.put(
                        "gdpr_privacy_consent",
                        it == 1
                    )
                }
            // Missing preference strings come back as null and are therefore left out of the
            // privacy object.
            privacyJsonObject.put(
                "gdpr_consent_string",
                privacyStore.fairBidPreferences.getString("gdpr_consent_string", null)
            )
            privacyJsonObject.put(
                "us_privacy",
                privacyStore.defaultPreferences.getString("IABUSPrivacy_String", null)
            )
            PrivacyStore.consentValue(privacyStore.lgpdConsent)
                .takeIf { it != -1 }
                ?.also {
                    privacyJsonObject.put(
                        "lgpd_privacy_consent",
                        it == 1
                    )
                }

            // The limit-ad-tracking flag from the advertising info takes precedence. Only when
            // that info is null does the global advertising config decide.
            val doNotTrack: Boolean = if (advertisingInfo != null) {
                advertisingInfo.limitAdTracking
            } else {
                AdvertisingConfig.isLimitAdTrackingEnabled()
            }
            privacyJsonObject.put("do_not_track", doNotTrack)

            clientParams.put("privacy", privacyJsonObject)

            requestBody.put("client_params", clientParams)
        }.also {
            it.exceptionOrNull()?.also { error ->
                Logger.error("AuctionRequestBody - Error when converting client params to json", error)
            }
        }

        val sdkParams = JSONObject()
        runCatching {
            // Each list is included only when non-null, so an SDK without one of them just omits
            // that key.
            RequestParameters.supportedApis?.also {
                sdkParams.put("api", JSONArray(it))
            }
            RequestParameters.supportedProtocols?.also {
                sdkParams.put("protocols", JSONArray(it))
            }
            RequestParameters.supportedMimes?.also {
                sdkParams.put("mimes", JSONArray(it))
            }
            requestBody.put("sdk_params", sdkParams)
        }.also {
            it.exceptionOrNull()?.also { error ->
                Logger.error("AuctionRequestBody - Error when converting sdk params to json", error)
            }
        }

        // Add device params
        val deviceParams = JSONObject()
        runCatching {
            val requestContext = ifaParams.serverParams
            // Screen sizes are converted from pixels to dp before sending.
            deviceParams.put("height", DeviceUtils.pxToDp(DeviceUtils.screenHeight()))
            deviceParams.put("width", DeviceUtils.pxToDp(DeviceUtils.screenWidth()))
            deviceParams.put("language", IAConfigManager.instance.language)
            deviceParams.put("device_model", requestContext.deviceModel())
            deviceParams.put("framework_name", Framework.framework)
            // Input languages are added only when available.
            IAConfigManager.instance.inputLanguages?.also {
                deviceParams.put("input_languages", JSONArray(it))
            }
            requestBody.put("device_params", deviceParams)
        }.also {
            it.exceptionOrNull()?.also { error ->
                Logger.error("AuctionRequestBody - Error when converting device params to json", error)
            }
        }

        // Add location params; putting null leaves the key out
        val locationParams = JSONObject()
        runCatching {
            val requestContext = ifaParams.serverParams
            locationParams.put("mobile_country_code", requestContext.mobileCountryCode())
            locationParams.put("mobile_network_code", requestContext.mobileNetworkCode())
            locationParams.put("network", ConnectivityUtils.connectionType().key)
            locationParams.put("latitude_longitude", null)
            locationParams.put("vertical_accuracy", null)
            locationParams.put("horizontal_accuracy", null)
            locationParams.put("time_accuracy", null)
            locationParams.put("carrier", requestContext.carrier())

            requestBody.put("location_params", locationParams)
        }.also {
            it.exceptionOrNull()?.also { error ->
                Logger.error("AuctionRequestBody - Error when converting location params to json", error)
            }
        }

        // Add additional params about the request
        val requestParams = JSONObject()
        runCatching {
            // This system property switch adds the demand test flag. The demandTest constructor
            // flag further below can add it too.
            if (System.getProperty("fairbid.exchange.testEnvironmentConfiguration.pmnTestMode") == "PMN_ENABLED") {
                requestParams.put("demand_test_ad", true)
            }

            requestParams.put("version", "2.2.0-fairbid-android-3.43.0")
            // secure is 1 when cleartext traffic is not permitted and 0 when it is. For example,
            // an app that blocks cleartext sends 1.
            requestParams.put("secure", if (!FairBidHttpUtils.isCleartextPermitted()) 1 else 0)
            requestParams.put("supported_types_bitwise", 372)
            requestParams.put("ad_request_id", mediationRequest.requestId)
            requestBody.put("request_params", requestParams)
        }.also {
            it.exceptionOrNull()?.also { error ->
                Logger.error("AuctionRequestBody - Error when converting client params to json", error)
            }
        }

        val placementId = placement.id
        // The unit id sent to the server is the ad unit's priority value.
        val unitId = adUnit.priority
        val unitParams = JSONObject()
        runCatching {
            unitParams.put("app_version", ifaParams.serverParams.appVersion())
            unitParams.put("placement_id", placementId)
            unitParams.put("unit_id", unitId)
            requestBody.put("unit_params", unitParams)
        }.also {
            it.exceptionOrNull()?.also { error ->
                Logger.error("AuctionRequestBody - Error when converting unit params to json", error)
            }
        }

        // Add bids from mediation
        val mediationAuctionData = JSONObject()
        runCatching {
            // Mediation bids come from the waterfall audit, and PMN bids come only from the
            // network infos collected above. exchangeData is copied into a new JSONObject.
            mediationAuctionData.put(
                "mediation_bids",
                app.mediation.AuctionRequestBody.mediationBidsToJson(auditResult)
            )
            mediationAuctionData.put(
                "pmn_bids",
                app.mediation.AuctionRequestBody.programmaticBidsToJson(programmaticNetworkInfos)
            )
            mediationAuctionData.put("exchange_data", JSONObject(exchangeData))
            requestBody.put("mediation_auction_data", mediationAuctionData)
        }.also {
            it.exceptionOrNull()?.also { error ->
                Logger.error("AuctionRequestBody - Error when converting mediation auction data to json", error)
            }
        }

        // Add session data
        val adType = placement.adType
        // Captured once, so the session statistics are computed against a single reference time.
        val currentTimeMillis = System.currentTimeMillis()

        val contextualData = JSONObject()
        runCatching {
            contextualData.put(
                "user_sessions",
                app.mediation.AuctionRequestBody.sessionStatsToJson(
                    userSessionTracker,
                    adType,
                    currentTimeMillis,
                )
            )
            requestBody.put("contextual_data", contextualData)
        }.also {
            it.exceptionOrNull()?.also { error ->
                Logger.error("AuctionRequestBody - Error when converting contextual data to json", error)
            }
        }

        // Add marketplace SDK params
        val marketplaceSdkParams = ifaParams.marketplaceSdkParams()
        // Unlike the earlier sections, this put is not in runCatching, and only a JSONException is
        // caught.
        try {
            requestBody.put("marketplace_sdk_params", marketplaceSdkParams)
        } catch (e: JSONException) {
            Logger.error("AuctionRequestBody - Error when adding Marketplace SDK params to json", e)
        }

        // Merges the demand test flag into the existing request_params. If that section failed
        // earlier, a fresh object holding only demand_test_ad is put instead.
        if (demandTest) {
            try {
                (requestBody.opt("request_params") as JSONObject? ?: JSONObject()).also {
                    it.put("demand_test_ad", true)

                    requestBody.put("request_params", it)
                }
            } catch (e: JSONException) {
                Logger.error("AuctionRequestBody - Error when converting request params to json", e)
            }
        }

        val postBodyProvider = JsonPostBodyProvider(requestBody)

        val endpointProperty =
            System.getProperty("fairbid.exchange.endpoint")

        // A non-empty endpoint system property overrides auctionUrl, while null or empty falls
        // back to it.
        val endpoint = if (TextUtils.isEmpty(endpointProperty)) {
            auctionUrl
        } else {
            endpointProperty
        }

        // The response handler is given the time-limited future, cast to the response type, and
        // completes it when the HTTP call finishes.
        val auctionResponseHandler =
            AuctionResponseHandler(@Suppress("UNCHECKED_CAST") (auctionResponse as SettableFuture<AuctionRequestResponse>))

        val adTypeString = placement.adType.toString().lowercase()
        auctionLogger.logDebug("Requesting $adTypeString from Fyber Marketplace - $endpoint")

        // For example, an audit that started at 1000 ms with the auction stamped at 1350 ms
        // reports 350.
        val auctionRequestDurationMs = auctionStartTime - auditResult.startTimestamp
        analyticsReporter.reportAuctionRequest(
            mediationRequest, auctionRequestDurationMs, placement, auditResult, isFallback
        )

        // The request is fired asynchronously on the scheduled executor, so this method does not
        // wait for the response.
        HttpClient.createHttpConnectionBuilder(endpoint)
            .withResponseHandler(auctionResponseHandler)
            .withPostBodyProvider(postBodyProvider)
            .withUserAgentProvider(DefaultUserAgentProvider(marketplaceAdapter.marketplaceBridge))
            .withHeaders(
                if (isFallback) {
                    // Fallback auctions carry an extra header so the server can tell them apart;
                    // regular auctions send no extra headers.
                    mapOf(
                        "X-FairBid-Fallback" to "true"
                    )
                } else {
                    emptyMap()
                }
            )
            .build()
            .trigger(scheduledExecutorService)

        // The listener is registered after the request is triggered and runs on the scheduled
        // executor. It gets the handler, the PMN infos sent in the body and the timeout.
        auctionResponse.addListener(
            h_2(
                this,
                auctionResponseHandler,
                programmaticNetworkInfos,
                timeoutSecs
            ),
            scheduledExecutorService
        )

        // The method never sets auctionResult itself. The caller receives the same future that was
        // passed in at construction.
        return this.auctionResult
    }

    companion object {
        /**
         * Builds the network entry that is sent in pmn_bids. When the adapter's test mode flag is
         * on, the test instance id replaces the configured one; if the adapter returns none, the
         * configured instanceId is kept. instanceData is cast unchecked to a string-keyed map.
         */
        @JvmStatic
        fun createNetworkInfo(
            networkModel: NetworkModel,
            sessionInfo: ProgrammaticSessionInfo,
            programmaticNetworkAdapter: NetworkAdapter,
            adType: Constants.AdType,
        ): ProgrammaticNetworkInfo =
            ProgrammaticNetworkInfo(
                networkModel.name,
                sessionInfo.programmaticName,
                sessionInfo.appId,
                if (programmaticNetworkAdapter.testModeInfo?.second == true) {
                    programmaticNetworkAdapter.provideTestModePmnInstanceId(
                        adType,
                        networkModel.instanceId
                    ) ?: networkModel.instanceId
                } else {
                    networkModel.instanceId
                },
                sessionInfo.sessionId,
                @Suppress("UNCHECKED_CAST") (networkModel.instanceData as Map<String, *>)
            )

        @JvmStatic
        fun sendAuctionFinishedEvent(auctionId: Int, fillStatus: FillStatus) {
            if (EventBus
                    .hasReceivers(
                        18
                    )
            ) {
                val mainThreadBus = EventBus.eventBusMainThread
                mainThreadBus.sendMessage(
                    mainThreadBus.obtainMessage(
                        18, auctionId, 0, fillStatus
                    )
                )
            }
        }
    }
}
