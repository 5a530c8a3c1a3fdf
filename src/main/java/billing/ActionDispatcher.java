package billing;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.applovin.exoplayer2.h.ad_2;
import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.banner.BannerWrapper;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.common.lifecycle.FetchOptions;
import com.fyber.fairbid.common.lifecycle.FetchResult;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.display.NetworkModel;
import com.fyber.fairbid.sdk.placements.Placement;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.my.target.common.models.ImageData;
import com.my.target.d2_2;
import com.my.target.l9_2;
import com.my.target.u0_2;
import com.my.target.z4_2;

import app.divutil.DivUtilsKt;
import app.mediation.AdFetchStatus;
import app.mediation.AdShowRequest;
import app.mediation.AdapterError;
import app.mediation.AdapterRegistry;
import app.mediation.AnalyticsEvent;
import app.mediation.AutoRequestWatchdog;
import app.mediation.BannerController;
import app.mediation.DebugFormatter;
import app.mediation.DemandType;
import app.mediation.DisplayManager;
import app.mediation.FetchRequest;
import app.mediation.NetworkDebugFormatter;
import app.mediation.NetworkFetchState;
import app.mediation.PlacementShow;
import app.mediation.RetryableTask;
import app.mediation.TaggedLogger;
import app.mediation.TreeNode;
import app.mediation.WaterfallContext;
import app.mediation.WaterfallMediator;
import app.mediation.WaterfallState;

import bidding.DisplayResultCallback;

import callbacks.dispatch.DispatchRunnable;

import util.ListUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Shared callback implementation; {@code kind} selects which action the captured values are passed to.
 */
public final class ActionDispatcher
    implements ProductDetailsResponseListener, com.applovin.exoplayer2.l.p_2.a_2,
    com.applovin.impl.mediation.debugger.ui.d.d_2.a_2, SettableFuture.Listener, Logger.a_2,
    SynchronizationGuard.CriticalSection, com.google.android.datatransport.runtime.scheduling.persistence.j_2,
    Continuation, d2_2.a_2, com.my.target.l_2.b_2, l9_2.a_2 {
    /**
     * kind picks the branch each interface method takes; the runtime types of first, second and
     * third depend on it, and a mismatch fails with ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionDispatcher(int kind, Object first, Object second, Object third) {
        this.kind = kind;

        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 11 builds a thread-tagged log line; every other kind renders the debug report for a
     * placement request.
     */
    @Override
    public final String a_6() {
        switch (kind) {
        case 11: {
            TaggedLogger taggedLogger = (TaggedLogger) first;
            String str = (String) third;
            Object[] objArr = (Object[]) second;
            Intrinsics.checkNotNullParameter(taggedLogger, "this$0");
            Intrinsics.checkNotNullParameter(objArr, "$args");
            // A fixed English locale keeps formatted numbers the same on every device, whatever
            // its language setting.
            Locale locale = Locale.ENGLISH;
            Intrinsics.checkNotNull(str);
            // The arguments are copied before formatting, so the caller's array is not what
            // String.format receives.
            Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
            String format = String.format(locale, str, Arrays.copyOf(copyOf, copyOf.length));
            Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
            // The result looks like "main: descriptor (hash) - message", and the message passes
            // through formatLog first.
            return Thread.currentThread().getName() + ": " + taggedLogger.loggerDescriptor + " (" + taggedLogger.objectIdHash + ") - " + (String) taggedLogger.formatLog.invoke(format);
        }
        }
        com.fyber.offerwall.b_2 placementRequest = (com.fyber.offerwall.b_2) first;
        WaterfallMediator waterfall = (WaterfallMediator) second;
        Map networksGroupedByType = (Map) third;
        Intrinsics.checkNotNullParameter(placementRequest, "this$0");
        Intrinsics.checkNotNullParameter(waterfall, "$waterfall");
        Intrinsics.checkNotNullParameter(networksGroupedByType, "$networksGroupedByType");
        // get returns null when no network of that demand type exists, and that null is handed to
        // formatNetworks as is.
        List nonTraditionalNetworks = (List) networksGroupedByType.get(DemandType.NON_TRADITIONAL);
        List programmaticNetworks = (List) networksGroupedByType.get(DemandType.PROGRAMMATIC);
        Placement placement = placementRequest.a;
        Intrinsics.checkNotNullParameter(placement, "placement");
        WaterfallState urlInfo = placementRequest.b;
        Intrinsics.checkNotNullParameter(urlInfo, "adUnit");
        String requestedPlacement = "Requested placement - " + placement.getName() + " (id: " + placement.getId() + ") with ad type - " + placement.getAdType();
        String displayMessage = DebugFormatter.buildRequestNode(waterfall.mediationRequest).render();
        List children;
        ArrayList entries = waterfall.entries;
        // An empty waterfall still yields one child, a "None" node, so the tree never renders
        // without children.
        if (entries.isEmpty()) {
            children = CollectionsKt.listOf(new TreeNode("None", CollectionsKt.emptyList()));
        } else {
            ArrayList networkNodes = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
            for (NetworkFetchState fetchState : (ArrayList<NetworkFetchState>) entries) {
                Intrinsics.checkNotNullExpressionValue(fetchState, "it");
                ArrayList networkChild = new ArrayList(3);
                NetworkModel networkModel = fetchState.networkModel;
                networkChild.add(new TreeNode("instance id: " + networkModel.getInstanceId(), CollectionsKt.emptyList()));
                networkChild.add(new TreeNode("pricing value: " + networkModel.j, CollectionsKt.emptyList()));
                // instances that were never requested get no fetch result line
                boolean notYetRequested = false;
                // Only a failed fetch whose failure type is NOT_YET_REQUESTED counts as not
                // requested; a failed fetch with a null failure still gets a result line.
                if (!fetchState.fetchResult.isSuccess()) {
                    FetchFailure fetchFailure = fetchState.fetchResult.getFetchFailure();
                    notYetRequested = (fetchFailure != null ? fetchFailure.getErrorType() : null) == RequestFailure.NOT_YET_REQUESTED;
                }
                if (!notYetRequested) {
                    // A success prints "Fill"; a failure prints the failure's string form, or
                    // "null" when there is no failure object.
                    String fetchResultStr = fetchState.fetchResult.isSuccess() ? "Fill" : String.valueOf(fetchState.fetchResult.getFetchFailure());
                    networkChild.add(new TreeNode("fetch result: ".concat(fetchResultStr), CollectionsKt.emptyList()));
                }
                networkNodes.add(new TreeNode("Network name: " + networkModel.getName(), networkChild));
            }
            children = networkNodes;
        }
        String mediationWaterfallTreeStr = new TreeNode("Waterfall Mediation Networks", children).render();
        // Each separator starts a new line; two in a row leave a margin-only line between
        // sections. The joined text goes through removeMargin before framing.
        String pauseLine = "\n            |";
        String nonTraditionalNetworksStr = NetworkDebugFormatter.formatNetworks("Non traditional Networks", nonTraditionalNetworks, false);
        String programmaticNetworksStr = NetworkDebugFormatter.formatNetworks("Programmatic Networks", programmaticNetworks, true);
        StringBuilder builder = new StringBuilder("Fyber Marketplace URL:\n\t");
        // The EMPTY state stands for no marketplace URL, so the placeholder text is printed
        // instead of a name.
        if (!Intrinsics.areEqual(urlInfo, WaterfallState.EMPTY)) {
            builder.append(urlInfo.name);
        } else {
            builder.append("No URL found");
        }
        String fMediationMarketplaceUrl = builder.toString();
        Intrinsics.checkNotNullExpressionValue(fMediationMarketplaceUrl, "builder.toString()");
        String debugText = displayMessage + pauseLine + pauseLine + mediationWaterfallTreeStr + pauseLine + nonTraditionalNetworksStr + pauseLine + programmaticNetworksStr + pauseLine + pauseLine + fMediationMarketplaceUrl;
        // The leading " \n" starts the framed box on a fresh line after any prefix the logger
        // adds.
        return " \n".concat(DebugFormatter.frameText(requestedPlacement, StringsKt.trimMargin(debugText, "|")));
    }

    @Override
    public final void onComplete(Object obj, Throwable th) {
        switch (kind) {
        case 4: {
            NetworkAdapter networkAdapter = (NetworkAdapter) first;
            Constants.AdType adType = (Constants.AdType) second;
            PlacementShow fyberAd = (PlacementShow) third;
            // obj must be a Boolean or null for kinds 4 to 6, because the cast happens before the
            // adapter method runs.
            NetworkAdapter.n(networkAdapter, adType, fyberAd, (Boolean) obj, th);
            return;
        }
        case 5: {
            NetworkAdapter networkAdapter = (NetworkAdapter) first;
            FetchOptions fetchOptions = (FetchOptions) second;
            SettableFuture fetchFuture = (SettableFuture) third;
            NetworkAdapter.i(networkAdapter, fetchOptions, fetchFuture, (Boolean) obj, th);
            return;
        }
        case 6: {
            NetworkAdapter networkAdapter = (NetworkAdapter) first;
            PlacementShow fyberAd = (PlacementShow) second;
            BannerWrapper bannerWrapper = (BannerWrapper) third;
            NetworkAdapter.k(networkAdapter, fyberAd, bannerWrapper, (Boolean) obj, th);
            return;
        }
        case 7: {
            ScheduledExecutorService executorService = (ScheduledExecutorService) first;
            AnalyticsEvent thisApply = (AnalyticsEvent) second;
            RetryableTask startFailRetryManager = (RetryableTask) third;
            // obj is the list of activated networks; the dispatch runs on executorService only
            // once the adapter pool's ready future completes.
            List activatedNetworks = (List) obj;
            Intrinsics.checkNotNullParameter(thisApply, "$this_apply");
            Intrinsics.checkNotNullParameter(startFailRetryManager, "$startFailRetryManager");
            AdapterRegistry adapterPool = com.fyber.fairbid.internal.e_2.a.b();
            DispatchRunnable dispatchRunnable = new DispatchRunnable(activatedNetworks, adapterPool, thisApply, startFailRetryManager, 7);
            adapterPool.getReady().addListener(dispatchRunnable, executorService);
            return;
        }
        case 8: {
            AutoRequestWatchdog watchdog = (AutoRequestWatchdog) first;
            AdShowRequest showEvent = (AdShowRequest) second;
            AdDisplay adDisplay = (AdDisplay) third;
            Boolean shown = (Boolean) obj;
            Intrinsics.checkNotNullParameter(watchdog, "this$0");
            Intrinsics.checkNotNullParameter(showEvent, "$showEvent");
            // Comparing with TRUE makes a null or false result do nothing, so only shown ads are
            // tracked and get a close listener.
            if (Intrinsics.areEqual(shown, Boolean.TRUE)) {
                watchdog.requests = ListUtils.plus(showEvent, watchdog.requests);
                adDisplay.closeListener.addListener(new androidx.fragment.app.d_2(21, watchdog, showEvent), watchdog.scheduledExecutor);
            }
            return;
        }
        case 9: {
            WaterfallContext waterfallContext = (WaterfallContext) first;
            FetchRequest instanceFetch = (FetchRequest) second;
            NetworkModel network = (NetworkModel) third;
            FetchResult fetchResult = (FetchResult) obj;
            Intrinsics.checkNotNullParameter(waterfallContext, "this$0");
            Intrinsics.checkNotNullParameter(instanceFetch, "$instanceFetch");
            Intrinsics.checkNotNullParameter(network, "$network");
            // Results that arrive while isFetching is set are dropped: nothing is reported and no
            // status is posted.
            if (!waterfallContext.isFetching.get()) {
                waterfallContext.clockHelper.getClass();
                long now = System.currentTimeMillis();
                // Elapsed time is now minus the stored timeoutMs value; for example, now 10,500
                // and a stored 10,000 give 500.
                long timeTakenMs = now - instanceFetch.timeoutMs;
                if (fetchResult != null) {
                    // This measures the age of the result itself, from its own timestamp, not the
                    // age of the request.
                    long timeSinceFetch = now - fetchResult.getTime();
                    if (fetchResult.isSuccess()) {
                        waterfallContext.analyticsReporter.reportFetchSuccess(waterfallContext.mediationRequest, network, timeTakenMs, instanceFetch.retryOnFailure, timeSinceFetch);
                    } else {
                        FetchFailure fetchFailure = fetchResult.getFetchFailure();
                        // Canceled failures and results without a failure object are not reported.
                        // A status may still be posted below.
                        if (fetchFailure != null && fetchFailure.getErrorType() != RequestFailure.CANCELED) {
                            if (fetchFailure.getErrorType() == RequestFailure.ADAPTER_NOT_STARTED) {
                                String name = network.getName();
                                AdapterError failureReason = (AdapterError) MapsKt.getValue(waterfallContext.adapterPool.startFailureReasons, name);
                                Intrinsics.checkNotNullExpressionValue(failureReason, "adapterPool.getStartFailureReason(network.name)");
                                waterfallContext.analyticsReporter.reportAdapterNotStarted(waterfallContext.mediationRequest, network, failureReason);
                            } else {
                                // no-fill failures are reported without a message
                                if (fetchFailure.getErrorType() == RequestFailure.NO_FILL) {
                                    // Clearing the failure here sends a null message for no-fill,
                                    // while other failures keep their message.
                                    fetchFailure = null;
                                }
                                String failureMessage = fetchFailure != null ? fetchFailure.getMessage() : null;
                                waterfallContext.analyticsReporter.reportFetchFailure(waterfallContext.mediationRequest, network, timeTakenMs, instanceFetch.retryOnFailure, timeSinceFetch, failureMessage);
                            }
                        }
                    }
                    // A status is posted for every non-null result that reaches this point, even
                    // when no analytics call was made above.
                    AdFetchStatus adFetchStatus = DivUtilsKt.toFetchResult(fetchResult);
                    if (adFetchStatus != null) {
                        WaterfallContext.postInstanceStatus(network, adFetchStatus, null);
                    }
                }
            }
            return;
        }
        case 10: {
            BannerController bannerController = (BannerController) first;
            AdShowRequest adShowLifecycleEvent = (AdShowRequest) second;
            AdShowRequest adLifecycleEvent = (AdShowRequest) third;
            Boolean shown = (Boolean) obj;
            Intrinsics.checkNotNullParameter(bannerController, "this$0");
            Intrinsics.checkNotNullParameter(adShowLifecycleEvent, "$adShowLifecycleEvent");
            Intrinsics.checkNotNullParameter(adLifecycleEvent, "$adLifecycleEvent");
            if (Intrinsics.areEqual(shown, Boolean.TRUE)) {
                // Only a successful show stores the lifecycle event, keyed by the placement id of
                // the show request.
                bannerController.pendingResults.put(adShowLifecycleEvent.request.getPlacementId(), adLifecycleEvent);
            }
            return;
        }
        case 13: {
            DisplayManager displayManager = (DisplayManager) first;
            Set invalidatedFills = (Set) second;
            Constants.AdType adType = (Constants.AdType) third;
            Intrinsics.checkNotNullParameter(displayManager, "this$0");
            Intrinsics.checkNotNullParameter(invalidatedFills, "$invalidatedFills");
            Intrinsics.checkNotNullParameter(adType, "$adType");
            displayManager.mediationManager.onFillsInvalidated(invalidatedFills, adType);
            return;
        }
        default: {
            DisplayResultCallback listener = (DisplayResultCallback) first;
            PlacementShow placementShow = (PlacementShow) second;
            AdDisplay adDisplay = (AdDisplay) third;
            DisplayResult displayResult = (DisplayResult) obj;
            Intrinsics.checkNotNullParameter(placementShow, "$placementShow");
            Intrinsics.checkNotNullParameter(adDisplay, "$adDisplay");
            // The listener is not required to be non-null; a null listener or a null result skips
            // the callback silently.
            if (displayResult != null && listener != null) {
                listener.invoke(displayResult, placementShow, adDisplay);
            }
            return;
        }
        }
    }

    @Override
    public final void onProductDetailsResponse(BillingResult bi, List pl) {
        BillingManager manager = (BillingManager) first;
        Function1 done = (Function1) second;
        String detailSku = (String) third;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(done, "$done");
        Intrinsics.checkNotNullParameter(detailSku, "$this_toProductDetails");
        Intrinsics.checkNotNullParameter(bi, "billingResult");
        Intrinsics.checkNotNullParameter(pl, "productDetailsList");
        // A response code of 0 is BillingResponseCode.OK in Play Billing; any other code takes the
        // failure path.
        boolean success = bi.getResponseCode() == 0;
        if (success) {
            manager.notifyStatus(bi.getResponseCode(), true);
            ProductDetails productDetails = null;
            // The first product whose id equals the sku wins; when none matches, done still runs
            // with null.
            for (Object item : pl) {
                if (Intrinsics.areEqual(((ProductDetails) item).getProductId(), detailSku)) {
                    productDetails = (ProductDetails) item;
                    break;
                }
            }
            done.invoke(productDetails);
            return;
        }
        // On failure done is still called, with null, so the caller is never left waiting for a
        // reply.
        manager.log("launchBillingFlow. Failed to get details for sku: ".concat(detailSku));
        done.invoke(null);
    }

    /**
     * Argument order differs from the other constructor: third comes before second, and kind comes
     * last.
     */
    public ActionDispatcher(Object first, String third, Serializable second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override
    public final void a(com.my.target.o_2 target, String clickArea) {
        com.my.target.l_2.b((com.my.target.l_2) first, (z4_2) second, (Context) third, target, clickArea);
    }

    @Override
    public final void a(String url) {
        u0_2.a((u0_2) first, (com.my.target.b_2) second, (Context) third, url);
    }

    @Override
    public final void a(boolean success) {
        d2_2.a((WeakReference) first, (ImageData) second, (d2_2.a_2) third, success);
    }

    /**
     * Kinds 16 to 18 map to their own store calls; any other kind passes third, then second, to u.
     */
    @Override
    public final Object apply(Object obj) {
        switch (kind) {
        case 16: {
            SQLiteEventStore eventStore = (SQLiteEventStore) first;
            Map map = (Map) second;
            ClientMetrics.Builder builder = (ClientMetrics.Builder) third;
            Cursor cursor = (Cursor) obj;
            return SQLiteEventStore.x(eventStore, map, builder, cursor);
        }
        case 17: {
            SQLiteEventStore eventStore = (SQLiteEventStore) first;
            EventInternal eventInternal = (EventInternal) second;
            TransportContext transportContext = (TransportContext) third;
            SQLiteDatabase database = (SQLiteDatabase) obj;
            return SQLiteEventStore.v(eventStore, eventInternal, transportContext, database);
        }
        case 18: {
            SQLiteEventStore eventStore = (SQLiteEventStore) first;
            List list = (List) second;
            TransportContext transportContext = (TransportContext) third;
            Cursor cursor = (Cursor) obj;
            return SQLiteEventStore.q(eventStore, list, transportContext, cursor);
        }
        }
        // Here third is passed before second, so the two string arguments reach u in swapped order
        // relative to the fields.
        SQLiteEventStore eventStore = (SQLiteEventStore) first;
        String str = (String) third;
        String str2 = (String) second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        return SQLiteEventStore.u(eventStore, str, str2, database);
    }

    @Override
    public final Object execute() {
        return DefaultScheduler.b((DefaultScheduler) first, (TransportContext) second, (EventInternal) third);
    }

    @Override
    public final void invoke(Object obj) {
        com.applovin.exoplayer2.a.a_2.N(
            (com.applovin.exoplayer2.a.b_2.a_2) first,
            (ad_2) second,
            (com.applovin.exoplayer2.j.h_2) third,
            (com.applovin.exoplayer2.a.b_2) obj);
    }

    @Override
    public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 source,
            com.applovin.impl.mediation.debugger.ui.d.c_2 cell) {
        // Kind 2 routes the click to c_2; every other kind routes it to d_2.
        switch (kind) {
        case 2: {
            com.applovin.impl.mediation.debugger.ui.a.c_2.a(
                (com.applovin.impl.mediation.debugger.ui.a.c_2) first,
                (com.applovin.impl.sdk.o_2) second,
                (com.applovin.impl.mediation.debugger.b.a.a_2)
                    third,
                source,
                cell);
            return;
        }
        }
        com.applovin.impl.mediation.debugger.ui.a.d_2.c(
            (com.applovin.impl.mediation.debugger.ui.a.d_2) first,
            (List) second,
            (com.applovin.impl.sdk.o_2)
                third,
            source,
            cell);
    }

    @Override
    public final Object then(Task task) {
        // Kind 20 hands off to FirebaseRemoteConfig; any other kind hands off to
        // ConfigRealtimeHttpClient. Both receive the two captured tasks and then the completed
        // one.
        switch (kind) {
        case 20: {
            FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) first;
            Task task2 = (Task) second;
            Task task3 = (Task) third;
            return FirebaseRemoteConfig.g(firebaseRemoteConfig, task2, task3, task);
        }
        }
        ConfigRealtimeHttpClient configRealtimeHttpClient = (ConfigRealtimeHttpClient) first;
        Task task4 = (Task) second;
        Task task5 = (Task) third;
        return ConfigRealtimeHttpClient.b(configRealtimeHttpClient, task4, task5, task);
    }
}
