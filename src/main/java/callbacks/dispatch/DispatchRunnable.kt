package callbacks.dispatch

import android.content.Context

import com.chartboost.sdk.ads.Ad
import com.chartboost.sdk.callbacks.StartCallback
import com.chartboost.sdk.impl.v2_2
import com.fyber.fairbid.ads.banner.internal.BannerView
import com.fyber.fairbid.ads.banner.internal.InternalBannerOptions
import com.fyber.fairbid.ads.mediation.MediatedNetwork
import com.fyber.fairbid.ads.mediation.MediationStartedListener
import com.fyber.fairbid.common.banner.BannerWrapper
import com.fyber.fairbid.common.concurrency.SettableFuture
import com.fyber.fairbid.common.lifecycle.AdDisplay
import com.fyber.fairbid.common.lifecycle.FetchOptions
import com.fyber.fairbid.internal.Constants
import com.fyber.fairbid.mediation.abstr.NetworkAdapter
import com.fyber.fairbid.mediation.display.NetworkModel
import com.fyber.fairbid.mediation.request.MediationRequest
import com.fyber.fairbid.sdk.mediation.adapter.vungle.VungleAdapter
import com.fyber.fairbid.sdk.placements.WaterfallAuditResult
import com.fyber.fairbid.sdk.session.UserSessionTracker
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.adapters.inmobi.InMobiAdapter
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.my.target.d9_2
import com.my.target.f9_2
import com.my.tracker.obfuscated.m0_2
import com.my.tracker.obfuscated.s0_2
import com.my.tracker.obfuscated.w0_2
import com.my.tracker.obfuscated.w_2
import com.my.tracker.personalize.PersonalizeApiClient
import com.my.tracker.personalize.PersonalizeRequest
import com.my.tracker.personalize.PersonalizeResponse
import com.my.tracker.recsys.OfferRequest

import core.SdkState

import features.FeatureExtractor

import app.mediation.AdUnit
import app.mediation.AnalyticsEvent
import app.mediation.ConfigScope
import app.mediation.FetchContext
import app.mediation.AnalyticsTracker
import app.mediation.NetworkReportUtils
import app.mediation.PlacementManager
import app.mediation.RetryController
import app.mediation.RetryableTask
import app.mediation.StartFailureReason
import app.mediation.TpnPlacementMetadata
import app.mediation.VungleCachedInterstitialAd
import app.mediation.VungleCachedRewardedAd

import config.NetworkConfigParser


import java.util.Locale

import kotlin.jvm.internal.j0_2

import model.CustomParamsProvider
import model.ModelPredictor

import org.json.JSONObject

import prediction.ClickPredictor
import prediction.PredictionHistory

/**
 * Runs one of several deferred calls, chosen by [caseId], with the four stored values as its arguments.
 */
class DispatchRunnable : Runnable {

    @JvmField
    val caseId: Int
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?
    @JvmField
    val fourth: Any?

    constructor(
        adRequest: v2_2,
        location: String,
        requestingBidResponse: String,
        callback: StartCallback
    ) {
        // This constructor always selects case 1 and fills the slots in the order case 1 reads
        // them.
        this.caseId = 1
        this.first = adRequest
        this.second = location
        this.third = requestingBidResponse
        this.fourth = callback
    }

    /**
     * Parameter order differs from slot order, so the field names, not argument positions, decide
     * which slot each value lands in.
     */
    constructor(first: Any?, fourth: Any?, second: Any?, third: Any?, caseId: Int) {
        this.caseId = caseId
        this.first = first
        this.fourth = fourth
        this.second = second
        this.third = third
    }

    /**
     * These overloads differ only in where the String parameter sits. Callers pick one by argument
     * types, so a reordered call can fill different slots.
     */
    constructor(first: Any?, fourth: Any?, third: Any?, second: String?, caseId: Int) {
        this.caseId = caseId
        this.first = first
        this.fourth = fourth
        this.third = third
        this.second = second
    }

    constructor(first: Any?, second: String?, fourth: Any?, third: Any?, caseId: Int) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.fourth = fourth
        this.third = third
    }

    @Suppress("ArrayInDataClass", "CyclomaticComplexMethod", "LongMethod")
    override fun run() {
        // Any caseId without its own branch, including negative values, falls through to the
        // OfferRequest call in else.
        when (caseId) {
            // The branches read the slots in a mixed order that must match how each constructor
            // call filled them. Swapping slots here breaks the matching call sites.
            0 -> com.chartboost.sdk.impl.c_2.a(
                first as Ad,
                fourth as com.chartboost.sdk.impl.c_2,
                second as String,
                third as String
            )
            1 -> v2_2.a(
                first as v2_2,
                second as String,
                third as String,
                fourth as StartCallback
            )
            2 -> {
                val viewData = first as JSONObject
                val buttonText = second as String
                val clickPredictor = fourth as ClickPredictor
                val pathId = third as String
                // Any exception in the prediction path is swallowed, so a failure only means
                // nothing is recorded for pathId.
                try {
                    val context = SdkState.getApplicationContext()
                    // If the name lookup throws, an empty name is used and prediction still goes
                    // ahead.
                    val appName: String = try {
                        j0_2.C()
                        SdkState.applicationName ?: run {
                            val applicationInfo = context.applicationInfo
                            val labelRes = applicationInfo.labelRes
                            // A labelRes of 0 means there is no string resource, so the
                            // non-localized label is used instead.
                            if (labelRes == 0) {
                                applicationInfo.nonLocalizedLabel.toString()
                            } else {
                                context.getString(labelRes)
                            }
                        }
                    } catch (e: Exception) {
                        ""
                    }
                    // The name is lowercased with the device locale before feature extraction, so
                    // the same app can yield different features under different locales.
                    val lowerAppName = appName.lowercase(Locale.getDefault())
                    val features = FeatureExtractor.extractFeatures(lowerAppName, viewData)
                    val textFeature = FeatureExtractor.buildTextFeature(buttonText, clickPredictor.pageName, lowerAppName)
                    // With no features, nothing is predicted and nothing is added to
                    // PredictionHistory.
                    if (features != null) {
                        val predictions = ModelPredictor.predict(
                            CustomParamsProvider.MTML_APP_EVENT_PREDICTION,
                            arrayOf(features),
                            arrayOf(textFeature)
                        )
                        if (predictions != null) {
                            // Only one feature row is passed in, so only the first prediction is
                            // read.
                            val predictedEvent = predictions[0]
                            PredictionHistory.addPrediction(pathId, predictedEvent)
                            // An "other" prediction is still stored in the history but is not
                            // processed further.
                            if (predictedEvent != "other") {
                                ClickPredictor.processPredictedEvent(predictedEvent, buttonText, features)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // a failed prediction is ignored
                }
            }
            3 -> BannerView.a(
                first as BannerView,
                fourth as MediationRequest,
                second as AdDisplay,
                third as BannerWrapper
            )
            4 -> NetworkAdapter.g(
                first as NetworkAdapter,
                fourth as FetchContext,
                second as Int?,
                third as FetchOptions
            )
            5 -> VungleAdapter.a(
                first as FetchOptions,
                fourth as VungleAdapter,
                second as VungleCachedRewardedAd,
                third as SettableFuture<*>
            )
            6 -> VungleAdapter.a(
                first as FetchOptions,
                fourth as VungleAdapter,
                second as VungleCachedInterstitialAd,
                third as SettableFuture<*>
            )
            7 -> {
                val networks = first as List<*>?
                val adapterStatusRepository = fourth as ConfigScope
                val analyticsEvent = second as AnalyticsEvent
                val retryManager: RetryableTask = third as RetryController
                val statuses = NetworkReportUtils.collectStatuses(networks, adapterStatusRepository, true)
                // The "networks" entry is added only when at least one status was collected. The
                // retry below starts either way.
                if (statuses.isNotEmpty()) {
                    analyticsEvent.extras.put(
                        "networks",
                        statuses.map {
                            it.toReportEntry()
                        }
                    )
                }
                retryManager.start()
            }
            8 -> {
                val listener = first as MediationStartedListener
                val adapter = fourth as NetworkAdapter
                val reason = third as StartFailureReason
                // The second slot may be null, and it is passed to MediatedNetwork as it is.
                val network = MediatedNetwork(adapter.marketingName, second as String?)
                listener.onNetworkFailedToStart(network, reason.description)
            }

            9 -> {
                val analyticsEvent = first as AnalyticsEvent
                val networks = fourth as List<*>?
                val adapterStatusRepository = second as ConfigScope
                val reporter = third as AnalyticsTracker
                // This passes false where case 7 passes true for the same collection call. The
                // event is given as both the second and third argument to send.
                analyticsEvent.networks = NetworkReportUtils.collectStatuses(networks, adapterStatusRepository, false)
                reporter.blockingEventSender.enqueueEvent(analyticsEvent, false)
            }

            // Single-network auction for a test-suite request.
            10 -> {
                // Runs a single-network auction for a test-suite request
                val placementManager = first as PlacementManager
                val placementData = fourth as TpnPlacementMetadata
                val bannerOptions = second as InternalBannerOptions?
                val resultFuture = third as SettableFuture<*>?
                val canonicalName = placementManager.adapterClass.canonicalName
                val adUnit = placementData.adUnit
                val adType = placementData.adType
                // The waterfall holds exactly one NetworkModel, built from the placement's adapter
                // class and instance.
                val networks = listOf(
                    NetworkModel(
                        canonicalName, -1, adType, 2, adUnit.id, placementData.instanceId, emptyList(),
                        placementData.data, 0.0, 0.0, 0.0, 0.0, NetworkConfigParser.fromJson(JSONObject()), 0
                    )
                )
                val request = MediationRequest(adType, placementData.placementId)
                request.setTestSuiteRequest()
                request.setInternalBannerOptions(bannerOptions)
                // Only banners get a refresh limit. It defaults to 3 when "refresh_no_fill_limit"
                // is absent from the banner config.
                if (adType == Constants.AdType.BANNER) {
                    request.setBannerRefreshLimit(
                        com.fyber.fairbid.internal.e_2.b.k().sdkConfiguration.bannerConfig()
                            .get("refresh_no_fill_limit", 3)
                    )
                }
                // Every test-suite request uses the same fixed session id.
                request.setMediationSessionId("00000000")
                // This copies the ad unit but swaps in an empty list for the third argument and
                // the single-network list for the fourth, so the auction only sees that one
                // network.
                val testAdUnit = AdUnit(
                    adUnit.name, adUnit.id, emptyList(), networks, adUnit.requestUrl, adUnit.auctionConfig,
                    adUnit.settings, adUnit.options, adUnit.rules, adUnit.limits, adUnit.tracking,
                    adUnit.extras, adUnit.metadata
                )
                val fairBid = com.fyber.fairbid.internal.e_2.a
                val components = com.fyber.fairbid.internal.e_2.b
                val exchangeData: Map<String, Any> = components.k().exchangeData
                val auctioneer = com.fyber.offerwall.c_2(
                    request, networks, placementData.placement, testAdUnit, exchangeData, fairBid.a(),
                    placementManager.executor, placementManager.clock, components.j(), components.a(),
                    false, true, null, SettableFuture.create()
                )
                // Both timestamps are taken at nearly the same moment, when the audit starts.
                val auditResult = WaterfallAuditResult(
                    placementData.placement,
                    placementData.adUnit,
                    request,
                    System.currentTimeMillis(),
                    System.currentTimeMillis()
                )
                val sdkConfiguration = placementManager.sdkConfiguration
                // The when must cover every AdType. UNKNOWN has no per-type config and throws, so
                // a new ad type needs its own branch here.
                val adTypeConfig = when (adType) {
                    Constants.AdType.BANNER -> sdkConfiguration.bannerConfig()
                    Constants.AdType.REWARDED -> sdkConfiguration.rewardedConfig()
                    Constants.AdType.INTERSTITIAL -> sdkConfiguration.interstitialConfig()
                    Constants.AdType.UNKNOWN -> throw IllegalArgumentException("Should not happen\u2122")
                }
                // The request timeout defaults to 5 when "auction_request_timeout" is missing.
                // "disable_marketplace" defaults to false.
                val auctionFuture = auctioneer.a(
                    adUnit.requestUrl,
                    adUnit.auctionConfig.get("auction_request_timeout", 5),
                    auditResult,
                    adTypeConfig.get("disable_marketplace", false),
                    components.userSessionTracker.value,
                    components.h(),
                    components.l(),
                    !components.g().c
                )
                // The listener runs on the placement manager's executor. resultFuture may be null.
                auctionFuture.addListener(
                    androidx.fragment.app.e_2(resultFuture, placementData, request, placementManager, 6),
                    placementManager.executor
                )
            }

            11 -> DefaultScheduler.a(
                first as DefaultScheduler,
                fourth as TransportContext,
                second as TransportScheduleCallback,
                third as EventInternal
            )

            12 -> MediaSourceEventListener.EventDispatcher.a(
                first as MediaSourceEventListener.EventDispatcher,
                fourth as MediaSourceEventListener,
                second as MediaSource.MediaPeriodId,
                third as MediaLoadData
            )

            13 -> InMobiSdk.a(
                first as Context,
                fourth as SdkInitializationListener,
                second as String,
                third as JSONObject
            )

            14 -> InMobiAdapter.b(
                first as Context,
                second as String,
                fourth as InMobiAdapter,
                third as com.ironsource.adapters.inmobi.a_2
            )

            15 -> IronSourceNativeAdAdapter.a(
                first as IronSourceNativeAdAdapter,
                fourth as JSONObject,
                third as NativeAdSmashListener,
                second as String
            )

            16 -> LevelPlayNativeAd.f(
                first as LevelPlayNativeAd,
                fourth as AdapterNativeAdData,
                second as AdapterNativeAdViewBinder,
                third as AdInfo
            )

            17 -> f9_2.c(
                first as f9_2,
                fourth as List<*>,
                second as Map<*, *>,
                third as Context
            )

            18 -> f9_2.a(
                first as f9_2,
                fourth as d9_2,
                second as Map<*, *>,
                third as Context
            )

            19 -> m0_2.h(
                first as List<*>,
                second as String,
                fourth as m0_2.b_2,
                third as Context
            )

            20 -> {
                w_2.b(
                    first as Context,
                    fourth as w0_2,
                    second as com.my.tracker.obfuscated.m_2,
                    third as s0_2
                )
            }

            21 -> PersonalizeApiClient.b(
                first as PersonalizeApiClient,
                fourth as PersonalizeApiClient.OnCompleteListener,
                third as PersonalizeRequest,
                second as String
            )

            22 -> PersonalizeApiClient.c(
                first as PersonalizeApiClient,
                fourth as PersonalizeApiClient.OnCompleteListener,
                second as PersonalizeRequest,
                third as PersonalizeResponse
            )

            else -> OfferRequest.b(
                first as OfferRequest.OnCompleteListener,
                fourth as OfferRequest,
                third as List<*>,
                second as String
            )
        }
    }
}
