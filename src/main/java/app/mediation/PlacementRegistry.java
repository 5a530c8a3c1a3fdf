/*
 * Keeps the test-suite placement lists and builds them from objects that
 * com.fyber.fairbid.internal.e_2.a returns: an adapter pool, a scheduled executor and a placements
 * handler. The constructor starts both lists empty and then registers a placements listener with
 * the handler, passing the executor. Lookups by id search only filteredPlacements. runWhenReady
 * holds a task until the placementsReady future completes. Callers reach one instance through the
 * synchronized static getInstance.
 */
package app.mediation;

import android.os.Handler;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.sdk.placements.IPlacementsHandler;
import com.fyber.fairbid.sdk.testsuite.bus.EventBus;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class PlacementRegistry {
    public static final InstanceProvider singletonHolder;
    public static final Lazy lazyExecutor;
    public final AdapterPool adapterPool;
    public final Handler mainHandler;
    public final ScheduledThreadPoolExecutor executor;
    public List placements;
    /**
     * Created unset here. runWhenReady runs its task only after this future completes.
     */
    public final SettableFuture placementsReady;
    public List filteredPlacements;

    public PlacementRegistry() {
        com.fyber.fairbid.internal.e_2 sdkInstance = com.fyber.fairbid.internal.e_2.a;
        IPlacementsHandler placementsHandler = sdkInstance.n();

        this.adapterPool = sdkInstance.a();
        this.mainHandler = EventBus.eventBusMainThread;
        this.executor = sdkInstance.g();

        // Both lists start as the same immutable empty list, so findPlacement returns null for
        // every id until the lists are replaced.
        List emptyList = EmptyList.INSTANCE;
        this.placements = emptyList;
        SettableFuture futurePlacements = SettableFuture.create();
        Intrinsics.checkNotNullExpressionValue(futurePlacements, "create()");
        this.placementsReady = futurePlacements;
        this.filteredPlacements = emptyList;

        ScheduledThreadPoolExecutor bgExecutor = this.executor;
        PlacementEventListener listener = new PlacementEventListener(this, 2);
        // The listener is registered only after every field is assigned, so no callback can see a
        // half-built registry.
        placementsHandler.addPlacementsListener(bgExecutor, listener);
    }

    public TestSuitePlacement findPlacement(String placementId) {
        Object foundPlacement = null;
        // A null id returns null at once, without iterating.
        if (placementId != null) {
            Iterator iterator = this.filteredPlacements.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    Object item = iterator.next();
                    TestSuitePlacement placement = (TestSuitePlacement) item;
                    // areEqual compares with equals. The first placement whose idText matches
                    // wins, later duplicates are ignored, and no match leaves the result null.
                    if (Intrinsics.areEqual(placement.idText, placementId)) {
                        foundPlacement = item;
                        break;
                    }
                } else {
                    break;
                }
            }
            return (TestSuitePlacement) foundPlacement;
        } else {
            return null;
        }
    }

    public void runWhenReady() {
        com.facebook.login.MediationOwnerRunnable runnable = new com.facebook.login.MediationOwnerRunnable(this, 18);
        
        // If the future is already done, the task runs at once on the calling thread. Otherwise it
        // is queued to run on the executor when the future completes.
        boolean isDone = this.placementsReady.isDone();
        if (isDone) {
            runnable.run();
        } else {
            this.placementsReady.addListener(runnable, this.executor);
        }
    }

    /**
     * Static and synchronized, so concurrent callers take the class lock in turn before delegating
     * to the holder.
     */
    public static final synchronized PlacementRegistry getInstance() {
        return singletonHolder.getInstance();
    }

    static {
        singletonHolder = new InstanceProvider();
        // lazy delays producing this value from PlacementRepositoryFactory.INSTANCE until first
        // access.
        lazyExecutor = LazyKt.lazy(PlacementRepositoryFactory.INSTANCE);
    }
}
