/*
 * Defers one of three mediation tasks so it can run later: reporting network statuses and then
 * starting a retry task, telling a start listener that a network failed, or running a one-network
 * test auction. Each constructor stores four untyped values and a case number. run() casts those
 * values to the types its case expects, so a value of the wrong type fails with ClassCastException
 * only when run() is called. The three constructors differ only in parameter order and declared
 * types. Each assigns by field name, so a field holds the same value whichever constructor is
 * used.
 */
package callbacks.dispatch

import com.fyber.fairbid.ads.banner.internal.InternalBannerOptions
import com.fyber.fairbid.ads.mediation.MediatedNetwork
import com.fyber.fairbid.ads.mediation.MediationStartedListener
import com.fyber.fairbid.common.concurrency.SettableFuture
import com.fyber.fairbid.internal.Constants
import com.fyber.fairbid.mediation.abstr.NetworkAdapter
import com.fyber.fairbid.mediation.display.NetworkModel
import com.fyber.fairbid.mediation.request.MediationRequest
import com.fyber.fairbid.sdk.placements.WaterfallAuditResult

import app.mediation.AdapterError
import app.mediation.AdapterRegistry
import app.mediation.AnalyticsEvent
import app.mediation.NetworkConfig
import app.mediation.NetworkReportUtils
import app.mediation.PlacementManager
import app.mediation.RetryableTask
import app.mediation.TpnPlacementMetadata
import app.mediation.WaterfallState

import org.json.JSONObject

/**
 * Runs one of several deferred calls, chosen by [caseId], with the four stored values as its arguments.
 */
class DispatchRunnable : Runnable {

    /**
     * Selects the branch in run(); only 7, 8 and 10 have one.
     */
    @JvmField
    val caseId: Int
    /**
     * The four argument slots, whose meaning depends on caseId as read by each branch of run().
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?
    @JvmField
    val fourth: Any?

    constructor(first: Any?, fourth: Any?, second: Any?, third: Any?, caseId: Int) {
        // Parameters arrive in the order first, fourth, second, third, but each is stored into the
        // field of the same name.
        this.caseId = caseId
        this.first = first
        this.fourth = fourth
        this.second = second
        this.third = third
    }

    /**
     * The String? type in the fourth parameter position tells this overload apart from the first
     * one, whose value parameters are all Any?.
     */
    constructor(first: Any?, fourth: Any?, third: Any?, second: String?, caseId: Int) {
        this.caseId = caseId
        this.first = first
        this.fourth = fourth
        this.third = third
        this.second = second
    }

    /**
     * Here the String? sits in the second parameter position, so a call with a String there picks
     * this overload.
     */
    constructor(first: Any?, second: String?, fourth: Any?, third: Any?, caseId: Int) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.fourth = fourth
        this.third = third
    }

    @Suppress("ArrayInDataClass", "CyclomaticComplexMethod", "LongMethod")
    override fun run() {
        // Any caseId without its own branch, including negative values, throws in else.
        when (caseId) {
            7 -> {
                // The list may be null; it is passed as it is to buildNetworkInfos, together with
                // the registry and true.
                val networks = first as List<*>?
                val adapterStatusRepository = fourth as AdapterRegistry
                val analyticsEvent = second as AnalyticsEvent
                val retryManager: RetryableTask = third as RetryableTask
                val statuses = NetworkReportUtils.buildNetworkInfos(networks, adapterStatusRepository, true)
                // The networks entry is added only when at least one status was built, so an empty
                // result leaves extras unchanged.
                if (statuses.isNotEmpty()) {
                    analyticsEvent.extras.put(
                        "networks",
                        statuses
                    )
                }
                // The retry task starts whether or not any statuses were added.
                retryManager.start()
            }
            8 -> {
                val listener = first as MediationStartedListener
                val adapter = fourth as NetworkAdapter
                val reason = third as AdapterError
                // The reported network pairs the adapter's marketing name with the String in
                // second, which may be null.
                val network = MediatedNetwork(adapter.marketingName, second as String?)
                // Only the error's message reaches the listener, not the AdapterError itself.
                listener.onNetworkFailedToStart(network, reason.message)
            }


            10 -> {
                // Runs a single-network auction for a test-suite request
                val placementManager = first as PlacementManager
                val placementData = fourth as TpnPlacementMetadata
                val bannerOptions = second as InternalBannerOptions?
                val resultFuture = third as SettableFuture<*>?
                val canonicalName = placementManager.adapter.canonicalName
                val adUnit = placementData.adUnit
                val adType = placementData.type
                // The waterfall holds exactly one network: this manager's adapter with the
                // placement's instance id and data, the ad unit's priority, zeroed numeric fields
                // and a config built from an empty JSON object.
                val networks = listOf(
                    NetworkModel(
                        canonicalName, -1, adType, 2, adUnit.priority, placementData.instanceId, emptyList<Any>(),
                        placementData.data, 0.0, 0.0, 0.0, 0.0, NetworkConfig(JSONObject()), 0
                    )
                )
                val request = MediationRequest(adType, placementData.placement.id)
                // The request is marked as a test-suite request; banner options may be null and
                // are attached as given.
                request.setTestSuiteRequest()
                request.setInternalBannerOptions(bannerOptions)
                // Only banner requests get a refresh no-fill limit, read from the banner
                // configuration with 3 as the fallback value.
                if (adType == Constants.AdType.BANNER) {
                    request.setBannerRefreshLimit(
                        com.fyber.fairbid.internal.e_2.b.k().sdkConfiguration.banner
                            .`get$fairbid_sdk_release`("refresh_no_fill_limit", 3)
                    )
                }
                request.setMediationSessionId("00000000")
                // Copies every field of the ad unit except its network list, which becomes the
                // single model above, plus an empty list in the third slot.
                val testAdUnit = WaterfallState(
                    adUnit.id, adUnit.priority, emptyList<Any>(), networks, adUnit.name, adUnit.placement,
                    adUnit.status, adUnit.timeoutSeconds, adUnit.enabled, adUnit.startMode, adUnit.fallbackMode,
                    adUnit.paused, adUnit.displayName
                )
                val fairBid = com.fyber.fairbid.internal.e_2.a
                val components = com.fyber.fairbid.internal.e_2.b
                val exchangeData: Map<String, Any> = components.k().exchangeData
                val auctioneer = com.fyber.offerwall.AuctionRequestBody(
                    request, networks, placementData.placement, testAdUnit, exchangeData, fairBid.a(),
                    placementManager.executor, placementManager.trackingUtils, components.j(), components.a(),
                    false, true, null, SettableFuture.create<Any>()
                )
                // Both timestamps are taken while the request is being built, so they are equal or
                // nearly equal.
                val auditResult = WaterfallAuditResult(
                    placementData.placement,
                    placementData.adUnit,
                    request,
                    System.currentTimeMillis(),
                    System.currentTimeMillis()
                )
                val sdkConfiguration = components.k().sdkConfiguration
                // Picks the configuration for the ad type; UNKNOWN throws IllegalArgumentException
                // before any auction is requested.
                val adTypeConfig = when (adType) {
                    Constants.AdType.BANNER -> sdkConfiguration.banner
                    Constants.AdType.REWARDED -> sdkConfiguration.rewarded
                    Constants.AdType.INTERSTITIAL -> sdkConfiguration.interstitial
                    Constants.AdType.UNKNOWN -> throw IllegalArgumentException("Should not happen\u2122")
                }
                // The timeout comes from the placement's auction_request_timeout (5 if unset) and
                // the marketplace flag from the ad type config (false if unset). The last argument
                // is true when advertising id use is disabled.
                val auctionFuture = auctioneer.requestAuction(
                    adUnit.displayName,
                    adUnit.placement.`get$fairbid_sdk_release`("auction_request_timeout", 5),
                    auditResult,
                    adTypeConfig.`get$fairbid_sdk_release`("disable_marketplace", false),
                    components.userSessionTracker.value,
                    components.h(),
                    components.l(),
                    !components.g().advertisingIdEnabled
                )
                // When the auction completes, a callback runs on the manager's executor and
                // receives resultFuture (which may be null), the placement data, the request and
                // the manager.
                @Suppress("UNCHECKED_CAST")
                (auctionFuture as SettableFuture<Any?>).addListener(
                    androidx.fragment.app.AdDisplayedCallback(resultFuture, placementData, request, placementManager, 6),
                    placementManager.executor
                )
            }
            else -> throw IllegalStateException("Unknown case $caseId")
        }
    }
}
