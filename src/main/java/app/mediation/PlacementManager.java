/*
 * Tracks which placements in the SDK placement map use one mediated network adapter, and runs
 * test-suite fetch and show requests for them. The constructor loads the placements and publishes
 * test-mode info straight away, so the three placement lists and their EventBus messages exist
 * from construction on. loadBanner either fetches directly through the adapter or, for placements
 * it does not know yet, waits on the placement loader's future and hands off to a DispatchRunnable
 * on the shared executor. showAd builds the audit and show records that the adapter needs. Results
 * come back through futures, AdDisplay objects and main-thread EventBus messages.
 */
package app.mediation;

import android.os.Handler;
import android.os.Message;

import com.fyber.fairbid.ads.banner.internal.InternalBannerOptions;
import com.fyber.fairbid.common.concurrency.ExecutorPool;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.FetchOptions;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Utils;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.display.NetworkModel;
import com.fyber.fairbid.mediation.request.MediationRequest;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.testsuite.bus.EventBus;

import callbacks.dispatch.DispatchRunnable;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import static kotlin.jvm.internal.Intrinsics.areEqual;
import static kotlin.jvm.internal.Intrinsics.checkNotNull;
import static kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class PlacementManager {

    public final NetworkAdapter adapter;
    public final AdFormats adapterCache;
    public final Utils.ClockHelper trackingUtils;
    public final DensityHelper screenUtils;
    public final ScheduledThreadPoolExecutor executor;
    public final PlacementEventListener testModeListener;
    /**
     * additionalPlacements is an ArrayList that may be null by its type. loadPlacements sets it,
     * and loadBanner dereferences it through checkNotNull.
     */
    public ArrayList additionalPlacements;
    public List programmaticPlacements;
    public List standardPlacements;
    /**
     * Holds the last test-mode info read in dispatchTestModeInfo; it stays null when the adapter
     * has no test mode or is not initialized.
     */
    public Pair testModeInfo;

    public PlacementManager(NetworkAdapter mediatedAdNetwork, AdFormats adapterCache) {
        adapter = mediatedAdNetwork;
        this.adapterCache = adapterCache;
        com.fyber.fairbid.internal.e_2 sdkLayer = com.fyber.fairbid.internal.e_2.a;
        trackingUtils = sdkLayer.e();
        screenUtils = sdkLayer.o();
        // Both lists start as the shared empty list, so they are non-null before loadPlacements
        // replaces them.
        programmaticPlacements = EmptyList.INSTANCE;
        standardPlacements = programmaticPlacements;

        ScheduledThreadPoolExecutor executor = ExecutorPool.getInstance();
        checkNotNullExpressionValue(executor, "getInstance()");
        this.executor = executor;

        testModeListener =
                new PlacementEventListener(this, 1);

        // Placements load during construction, so the lists that loadBanner checks are filled
        // before any call. Test-mode info is posted after the placement messages.
        loadPlacements(sdkLayer.n().getPlacements());
        dispatchTestModeInfo();
    }

    public final SettableFuture loadBanner(TpnPlacementMetadata extPlacementData,
                                             InternalBannerOptions internalBannerOptions) {
        checkNotNullParameter(extPlacementData, "placementData");
        SettableFuture future;
        String instanceId = extPlacementData.instanceId;
        // Every call logs one analytics event with the adapter name and the instance id: a request
        // event for non-banner types and a show event for banners.
        if (extPlacementData.type != Constants.AdType.BANNER) {
            AnalyticsTracker reporter = com.fyber.fairbid.internal.e_2.b.a();
            String canonicalName = adapter.getCanonicalName();
            checkNotNullExpressionValue(canonicalName, "adapter.canonicalName");
            checkNotNullParameter(instanceId, "instanceId");
            AnalyticsEvent event = reporter.eventFactory.buildEvent(AnalyticsEventType.TEST_SUITE_REQUEST_FROM_NETWORK_SCREEN);
            event.extraData = new NetworkInstanceData(canonicalName, instanceId);
            reporter.blockingEventSender.enqueueEvent(event, false);
        } else {
            AnalyticsTracker reporter = com.fyber.fairbid.internal.e_2.b.a();
            String canonicalName = adapter.getCanonicalName();
            checkNotNullExpressionValue(canonicalName, "adapter.canonicalName");
            checkNotNullParameter(instanceId, "instanceId");
            AnalyticsEvent event = reporter.eventFactory.buildEvent(AnalyticsEventType.TEST_SUITE_SHOW_FROM_NETWORK_SCREEN);
            event.extraData = new NetworkInstanceData(canonicalName, instanceId);
            reporter.blockingEventSender.enqueueEvent(event, false);
        }

        // A placement in neither standardPlacements nor additionalPlacements is deferred, and this
        // includes placements classed as programmatic. The method returns a new future at once.
        // When the loaded future completes, the executor runs a DispatchRunnable that gets this
        // manager, the placement, the banner options and that future.
        if (!standardPlacements.contains(extPlacementData)) {
            ArrayList additionalPlacements = this.additionalPlacements;
            checkNotNull(additionalPlacements);
            if (!additionalPlacements.contains(extPlacementData)) {
                // Wait until the placements are loaded before fetching
                future = SettableFuture.create();
                com.fyber.fairbid.internal.e_2.b.k().getLoadedFuture()
                        .addListener(new DispatchRunnable(this, extPlacementData,
                                        internalBannerOptions, future, 10), executor);
                checkNotNullExpressionValue(future, "{\n            val result\u2026   resultFuture\n        }");
                return future;
            }
        }

        String canonicalName = adapter.getCanonicalName();
        checkNotNullExpressionValue(canonicalName, "adapter.canonicalName");
        Constants.AdType adType = extPlacementData.type;
        checkNotNullParameter(adType, "adType");
        DensityHelper screenUtils = this.screenUtils;
        checkNotNullParameter(screenUtils, "screenUtils");
        // Known placements are fetched directly. The options carry the adapter name, ad type,
        // screen helper, instance id and the caller's banner options, and the adapter's result
        // future is returned as it is.
        FetchOptions.Builder builder = new FetchOptions.Builder(canonicalName,
                adType, screenUtils);

        checkNotNullParameter(instanceId, "networkInstanceId");
        builder.networkInstanceId = instanceId;
        builder.internalBannerOptions = internalBannerOptions;

        future = adapter.fetch(new FetchOptions(builder, null)).resultFuture;
        return future;
    }

    public final AdDisplay showAd(TpnPlacementMetadata extPlacementData) {
        checkNotNullParameter(extPlacementData, "placementData");

        MediationRequest mediationRequest = new MediationRequest(extPlacementData.type,
                extPlacementData.placement.getId());
        mediationRequest.setTestSuiteRequest();
        Placement placement = extPlacementData.placement;
        WaterfallState adUnit = extPlacementData.adUnit;

        // The audit record gets two timestamps from separate System.currentTimeMillis calls, so
        // the two values may differ slightly.
        long currentTimeMillis = System.currentTimeMillis();
        AdAuditRecord adAuditRecord = new AdAuditRecord(placement,
                adUnit, mediationRequest, currentTimeMillis, System.currentTimeMillis(),
                null, null, null, null, null, 2016);

        com.fyber.fairbid.internal.f_2 sdkComponents = com.fyber.fairbid.internal.e_2.b;
        // PlacementShow combines the audit record, a third timestamp, the clock helper and a
        // component from the SDK layer, and the adapter receives it for this show.
        PlacementShow placementShow =
                new PlacementShow(adAuditRecord,
                        System.currentTimeMillis(), trackingUtils,
                        sdkComponents.f(), null);

        String instanceId = extPlacementData.instanceId;
        // Unlike loadBanner, this method logs no analytics event for banners; other types log a
        // show event.
        if (extPlacementData.type != Constants.AdType.BANNER) {
            AnalyticsTracker reporter = sdkComponents.a();
            String canonicalName = adapter.getCanonicalName();
            checkNotNullExpressionValue(canonicalName, "adapter.canonicalName");
            checkNotNullParameter(instanceId, "instanceId");
            AnalyticsEvent event = reporter.eventFactory.buildEvent(AnalyticsEventType.TEST_SUITE_SHOW_FROM_NETWORK_SCREEN);
            event.extraData = new NetworkInstanceData(canonicalName, instanceId);
            reporter.blockingEventSender.enqueueEvent(event, false);
        }
        // The adapter's AdDisplay is returned unchanged, and callers observe the show outcome
        // through it.
        AdDisplay result = adapter.show(extPlacementData.type,
                instanceId, placementShow);
        checkNotNullExpressionValue(result, "adapter.show(placementDa\u2026nstanceId, placementShow)");

        return result;
    }

    public final void dispatchTestModeInfo() {
        // Nothing is posted unless the adapter both has test mode and is initialized; otherwise
        // testModeInfo keeps its previous value.
        if (adapter.hasTestMode() && adapter.isInitialized()) {
            testModeInfo = adapter.getTestModeInfo();
            Handler handler = EventBus.eventBusMainThread;
            Message testModeMessage = handler.obtainMessage(8);
            checkNotNullExpressionValue(testModeMessage, "eventBusMainThread.obtai\u2026Events.TEST_MODE_UPDATED)");
            // The message object comes from a second getTestModeInfo call, not from the
            // testModeInfo field.
            testModeMessage.obj = adapter.getTestModeInfo();
            handler.sendMessage(testModeMessage);
        }
    }

    public final void loadPlacements(Map placements) {

        // The three lists are built fresh and assigned at the end, replacing the earlier lists
        // rather than adding to them.
        ArrayList<TpnPlacementMetadata> placementData1 = new ArrayList<>();
        ArrayList<TpnPlacementMetadata> placementData2 = new ArrayList<>();
        ArrayList<TpnPlacementMetadata> placementData3 = new ArrayList<>();

        for (Object object : placements.values()) {
            Placement placement = (Placement) object;
            for (WaterfallState adUnit : placement.getAdUnits()) {
                Iterable networkModels = adUnit.networkModels;
                Collection collection = new ArrayList();
                for (Object element : networkModels) {
                    NetworkModel networkModel = (NetworkModel) element;
                    // Only models whose name equals the adapter's canonical name and whose c is
                    // not UNKNOWN are kept; models of other networks in the same ad unit are
                    // skipped.
                    if (((areEqual(networkModel.getName(), adapter.getCanonicalName())
                            && networkModel.c != Constants.AdType.UNKNOWN))) {
                        collection.add(element);
                    }
                }

                for (Object network : (ArrayList<NetworkModel>) collection) {
                    // Each kept model becomes one TpnPlacementMetadata tied to its placement and
                    // ad unit, so a network that appears in several ad units gives several
                    // entries.
                    TpnPlacementMetadata placementData =
                            new TpnPlacementMetadata(((NetworkModel) network).getName(),
                                    ((NetworkModel) network).getInstanceId(),
                                    ((NetworkModel) network).c,
                                    placement,
                                    adUnit,
                                    ((NetworkModel) network).b,
                                    ((NetworkModel) network).h);

                    // Order matters here: b() is checked first, so a model with b() true goes to
                    // programmaticPlacements even when its d is 4. Otherwise d equal to 4 selects
                    // additionalPlacements, and every other model goes to standardPlacements.
                    if (((NetworkModel) network).b()) {
                        placementData2.add(placementData);
                    } else if (((NetworkModel) network).d == 4) {
                        placementData3.add(placementData);
                    } else {
                        placementData1.add(placementData);
                    }
                }
            }
        }
        standardPlacements = placementData1;
        programmaticPlacements = placementData2;
        additionalPlacements = placementData3;

        // Each list is posted to the main-thread EventBus as a pair of the adapter's marketing
        // name and a toList copy, with codes 33, 34 and 35 for the standard, programmatic and
        // additional lists.
        Handler handler = EventBus.eventBusMainThread;
        Message standardMessage = handler.obtainMessage(33);
        checkNotNullExpressionValue(standardMessage,
                "obtainMessage(EventBus.E\u2026DITIONAL_PLACEMENTS_LIST)");
        standardMessage.obj = new Pair(adapter.getMarketingName(),
                CollectionsKt.toList(standardPlacements));
        handler.sendMessage(standardMessage);

        Message programmaticMessage = handler.obtainMessage(34);
        checkNotNullExpressionValue(programmaticMessage,
                "obtainMessage(EventBus.E\u2026RAMMATIC_PLACEMENTS_LIST)");
        programmaticMessage.obj = new Pair(adapter.getMarketingName(),
                CollectionsKt.toList(programmaticPlacements));
        handler.sendMessage(programmaticMessage);

        Message message = handler.obtainMessage(35);
        checkNotNullExpressionValue(message,
                "obtainMessage(EventBus.E\u2026DITIONAL_PLACEMENTS_LIST)");
        Pair additionalPair = new Pair(adapter.getMarketingName(),
                additionalPlacements != null ? CollectionsKt.toList(additionalPlacements) : null);

        message.obj = additionalPair;
        handler.sendMessage(message);
    }
}
