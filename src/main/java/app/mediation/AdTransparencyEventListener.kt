/*
 * Reports ad-transparency metadata for shown ads by listening on an event stream. onEvent handles
 * show events only when they do not come from a display result, and only after several checks
 * pass: the waterfall has a winner, an ad display exists, an adapter is found in the pool, that
 * adapter has an interceptor, and ad transparency is enabled for the ad type. It then waits up to
 * ten seconds for the display's metadata result. Usable metadata goes to reportMetadata, which
 * builds and enqueues a SNOOPY_AD_IMPRESSION_METADATA analytics event. Each failure is instead
 * reported to the tracker as missing metadata, with a READ_TIMEOUT, UNKNOWN, PARSING_ERROR or
 * exception-supplied reason.
 */
package app.mediation

import android.util.Log
import com.fyber.fairbid.adtransparency.common.MissingMetadataException
import com.fyber.fairbid.adtransparency.interceptors.MetadataReport
import com.fyber.fairbid.common.lifecycle.EventStream
import com.fyber.fairbid.internal.Logger
import com.fyber.fairbid.mediation.abstr.NetworkAdapter
import com.fyber.fairbid.mediation.adapter.AdapterPool
import runtime.DebugFlags
import org.json.JSONException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * analyticsReporter supplies the event factory and sender and receives every missing-metadata
 * report; adapterPool is only read while holding its own monitor.
 */
internal class AdTransparencyEventListener(
    private val analyticsReporter: AnalyticsTracker,
    private val adapterPool: AdapterPool
) : EventStream.EventListener<AdEventBase> {

    override fun onEvent(event: AdEventBase) {
        // type 1 marks a show lifecycle event
        if (event.kind() == 1) {
            // The cast assumes every kind-1 event is an AdShowRequest; any other type here would
            // throw ClassCastException.
            val showEvent = event as AdShowRequest
            // Show events with fromDisplayResult set are ignored entirely, with no report of any
            // kind.
            if (!showEvent.fromDisplayResult) {
                val placementShow: PlacementShow = showEvent.placementShow
                val adDisplay = showEvent.adDisplay
                // No winner means the waterfall had no fill, so nothing is reported, not even
                // missing metadata.
                if (placementShow.winner == null) {
                    Logger.debug("AdTransparencyEventReporter - Ad metadata not being reported because the waterfall doesn't have a fill")
                    return
                }
                if (adDisplay == null) {
                    Logger.debug("AdTransparencyEventReporter - Ad metadata not being reported because the the ad display was not successful")
                    return
                }
                // A null networkModel ends handling silently.
                placementShow.networkModel?.let { networkModel ->
                    val adapter: NetworkAdapter? = synchronized(adapterPool) {
                        adapterPool.a(
                            networkModel.name, true
                        )
                    }
                    if (adapter == null) return@let
                    // The marketing version is read before the gating checks and is later used to
                    // build the event's network info.
                    val marketplaceVersion = adapter.getMarketingVersion();
                    // Adapters without an interceptor are skipped without any analytics report;
                    // the log line is written only when DebugFlags.enabled is true.
                    if (adapter.getInterceptor() == null) {
                        val message = "Network " + networkModel.name + " does not support snooping"
                        if (DebugFlags.enabled) {
                            Log.d("Snoopy", message)
                        }
                        return@let
                    }
                    // placementRequestResult must be an AdAuditRecord, or this cast throws outside
                    // the try block below.
                    if (!adapter.isAdTransparencyEnabledFor((placementShow.placementRequestResult as AdAuditRecord).adType)) {
                        val message = "Snooping not enabled for " + networkModel.name
                        if (DebugFlags.enabled) {
                            Log.d("Snoopy", message)
                        }
                        return
                    }

                    try {
                        // This call blocks the calling thread for up to 10000 ms; the unchecked
                        // cast to Result<MetadataReport> is not verified at runtime.
                        val metadata = adDisplay.reportAdMetadataListener.get(
                            10000,
                            TimeUnit.MILLISECONDS
                        ) as Result<MetadataReport>
                        // A Result is either a success or a failure, so exactly one of the two
                        // blocks below runs.
                        metadata.onSuccess { metadataReport ->
                            reportMetadata(placementShow, marketplaceVersion, metadataReport)
                        }
                        // A failure that is not a MissingMetadataException throws
                        // IllegalArgumentException, which the generic catch below turns into an
                        // UNKNOWN report.
                        metadata.exceptionOrNull()?.let { exception ->
                            val missingMetadataException =
                                (exception as? MissingMetadataException) ?: throw IllegalArgumentException(
                                    "Unexpected exception value, should be MissingMetadataException, got ${exception::class.simpleName}"
                                )

                            Logger.debug(
                                """
                                AdTransparencyEventReporter - Ad metadata not being reported because of the following error:
                                $missingMetadataException
                            """.trimIndent()
                            )
                            // The reason carried by the exception is forwarded unchanged.
                            analyticsReporter.reportMissingMetadata(
                                placementShow, missingMetadataException.reason
                            )
                        }
                    } catch (e: TimeoutException) {
                        Logger.debug(
                            """
                            AdTransparencyEventReporter - Ad metadata not being reported because of the timeout while waiting for it:
                            $e
                        """.trimIndent()
                        )
                        // Reaching the ten-second limit maps to READ_TIMEOUT.
                        val reason = MissingMetadataException.Reason.READ_TIMEOUT
                        analyticsReporter.reportMissingMetadata(placementShow, reason)
                    } catch (e: Exception) {
                        Logger.debug(
                            """
                            AdTransparencyEventReporter - Ad metadata not being reported because of the following error:
                            $e
                        """.trimIndent()
                        )
                        // Any other exception maps to UNKNOWN. That covers the wait, the casts
                        // inside the try, and non-JSON errors thrown from reportMetadata.
                        val reason = MissingMetadataException.Reason.UNKNOWN
                        analyticsReporter.reportMissingMetadata(placementShow, reason)
                    }
                }
            }
        }
    }

    /**
     * An empty report counts as missing metadata. Otherwise an event is built, filled and
     * enqueued, and a JSONException from any builder step becomes PARSING_ERROR.
     */
    fun reportMetadata(
        placementShow: PlacementShow, marketplaceVersion: String, metadataReport: MetadataReport
    ) {
        if (metadataReport.isEmpty()) {
            Logger.debug("AdTransparencyEventReporter - Ad metadata not being reported because it's empty")
            val reason = MissingMetadataException.Reason.UNKNOWN
            analyticsReporter.reportMissingMetadata(placementShow, reason)
            return
        }

        try {
            // Enqueueing is the last step, so an event that fails partway through building is
            // never sent.
            val event = analyticsReporter.eventFactory.buildEvent(
                AnalyticsEventType.SNOOPY_AD_IMPRESSION_METADATA
            )
            // Request info comes from the audit record's mediation request; this cast throws if
            // the request result is not an AdAuditRecord.
            event.requestInfo = AnalyticsTracker.createRequestInfo(
                (placementShow.placementRequestResult as AdAuditRecord).mediationRequest
            )
            event.networkInfo = AnalyticsTracker.createNetworkInfoWithSession(
                placementShow.networkModel, marketplaceVersion
            )
            event.adHeaders = AnalyticsTracker.extractAdHeaders(placementShow.winnerFetchInfo)
            event.extraData = MetadataReportWrapper(metadataReport)
            // Tags the event as triggered by an impression.
            event.extras.put("triggered_by", "impression")

            analyticsReporter.blockingEventSender.enqueueEvent(event, false)
        } catch (e: JSONException) {
            // Nothing is enqueued on this path; only the missing-metadata report is sent.
            val reason = MissingMetadataException.Reason.PARSING_ERROR
            analyticsReporter.reportMissingMetadata(placementShow, reason)
        }
    }
}
