/*
 * Holds the per-request state of a waterfall for one mediation request and placement. That state
 * is the injected collaborators, the non-traditional network list, and mutable tracking of results
 * per network, pending network results and a fetching flag. The constructor null-checks every
 * argument and only stores it; the collections start empty and the flag starts false. Two static
 * helpers feed the test suite. fetchStatusOf turns a fetch result into the status shown for an
 * instance. postInstanceStatus sends such a status for a network to the main-thread event bus.
 */
package app.mediation;

import android.os.Handler;
import android.os.Message;

import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.common.lifecycle.FetchResult;
import com.fyber.fairbid.internal.Utils;
import com.fyber.fairbid.mediation.NetworkResult;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.mediation.display.NetworkModel;
import com.fyber.fairbid.mediation.request.MediationRequest;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.testsuite.bus.EventBus;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WaterfallContext {

    public final MediationRequest mediationRequest;
    public final Placement placement;
    public final AdapterPool adapterPool;
    public final ImpressionDatabaseHelper impressionsStore;
    public final DensityHelper screenUtils;
    public final FetchResult.Factory fetchResultFactory;
    public final AnalyticsTracker analyticsReporter;
    public final Utils.ClockHelper clockHelper;
    public final List<NetworkModel> nonTraditionalNetworks;
    public final ScheduledExecutorService executorService;
    /**
     * A LinkedHashMap, so iteration yields networks in the order they were first added.
     */
    public final LinkedHashMap<NetworkModel, FetchRequest> resultsByNetwork = new LinkedHashMap<>();
    public final ArrayList<NetworkResult> pendingNetworks = new ArrayList<>();
    public final AtomicBoolean isFetching = new AtomicBoolean(false);

    public WaterfallContext(MediationRequest mediationRequest,
                            Placement placement,
                            List<NetworkModel> list,
                            AdapterPool adapterPool,
                            ImpressionDatabaseHelper impressionDatabaseHelper,
                            DensityHelper densityHelper,
                            FetchResult.Factory fetchResultFactory,
                            AnalyticsTracker mediationEventReporter,
                            Utils.ClockHelper clockHelper,
                            ScheduledExecutorService scheduledExecutorService) {
        Intrinsics.checkNotNullParameter(mediationRequest, "mediationRequest");
        Intrinsics.checkNotNullParameter(placement, "placement");
        Intrinsics.checkNotNullParameter(list, "nonTraditionalNetworks");
        Intrinsics.checkNotNullParameter(adapterPool, "adapterPool");
        Intrinsics.checkNotNullParameter(impressionDatabaseHelper, "impressionsStore");
        Intrinsics.checkNotNullParameter(densityHelper, "screenUtils");
        Intrinsics.checkNotNullParameter(fetchResultFactory, "fetchResultFactory");
        Intrinsics.checkNotNullParameter(mediationEventReporter, "analyticsReporter");
        Intrinsics.checkNotNullParameter(clockHelper, "clockHelper");
        Intrinsics.checkNotNullParameter(scheduledExecutorService, "executorService");
        this.mediationRequest = mediationRequest;
        this.placement = placement;
        this.nonTraditionalNetworks = list;
        this.adapterPool = adapterPool;
        this.impressionsStore = impressionDatabaseHelper;
        this.screenUtils = densityHelper;
        this.fetchResultFactory = fetchResultFactory;
        this.analyticsReporter = mediationEventReporter;
        this.clockHelper = clockHelper;
        this.executorService = scheduledExecutorService;
    }

    public static void postInstanceStatus(NetworkModel networkModel, AdFetchStatus adFetchStatus, Double d) {
        // The message is built and posted only when a receiver is registered for event 36, so no
        // WaterfallNetworkInfo is created when nothing listens.
        if (EventBus.hasReceivers(36)) {
            // d is passed through unchanged, together with the network's name and instance id.
            WaterfallNetworkInfo networkInfo = new WaterfallNetworkInfo(adFetchStatus, d, networkModel.getName(), networkModel.getInstanceId());
            Handler handler = EventBus.eventBusMainThread;
            // obtainMessage takes a Message from the pool already targeted at this handler, and
            // sendMessage queues it for the handler's thread.
            Message obtain = handler.obtainMessage(36);
            Intrinsics.checkNotNullExpressionValue(obtain, "eventBusMainThread.obtai\u2026DITIONAL_INSTANCE_STATUS)");
            obtain.obj = networkInfo;
            handler.sendMessage(obtain);
        }
    }

    /**
     * The status a fetch result shows in the test suite: a fill, or the failure's kind. A result
     * not yet requested or cancelled shows nothing (null).
     */
    public static AdFetchStatus fetchStatusOf(FetchResult fetchResult) {
        // A successful result returns FILL before its failure is ever read.
        if (fetchResult.isSuccess()) {
            return AdFetchStatus.FILL;
        }
        FetchFailure failure = fetchResult.getFetchFailure();
        // Any error type not listed falls to NO_FILL; only ADAPTER_NOT_STARTED maps to an adapter
        // error.
        switch (failure.getErrorType()) {
            case NOT_YET_REQUESTED:
            case CANCELED:
                return null;
            case TIMEOUT:
                return AdFetchStatus.TIMEOUT;
            case SKIPPED:
                return AdFetchStatus.SKIPPED;
            case CAPPED:
                return AdFetchStatus.CAPPED;
            case ADAPTER_NOT_STARTED:
                return AdFetchStatus.ADAPTER_ERROR;
            default:
                return AdFetchStatus.NO_FILL;
        }
    }
}
