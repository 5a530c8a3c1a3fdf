/*
 * Routes EventStream events to one of three targets, chosen by the kind given at construction.
 * Kind 0 handles show-request events for a BannerController, kind 1 passes placement changes to a
 * PlacementManager, and any other value rebuilds a PlacementRegistry's test suite view. The
 * registry path turns every placement into a TestSuitePlacement, each ad unit into a
 * TestSuiteAdUnit and each network model into a TestSuiteNetworkInstance. It then either completes
 * the registry's readiness future or, if that future is already complete, calls runWhenReady.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;
import billing.ActionDispatcher;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.Network;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.mediation.display.NetworkModel;
import com.fyber.fairbid.sdk.R;
import com.fyber.fairbid.sdk.placements.IPlacementsHandler;
import com.fyber.fairbid.sdk.placements.Placement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class PlacementEventListener implements EventStream.EventListener {
    /**
     * kind and target must agree: if target is of a different class, the cast in the chosen
     * onEvent branch throws ClassCastException.
     */
    public PlacementEventListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onEvent(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                BannerController bannerController = (BannerController) this.target;
                AdEventBase event = (AdEventBase) obj;
                Intrinsics.checkNotNullParameter(bannerController, "this$0");
                // Only events whose kind() is 1 are cast to AdShowRequest; all other events are
                // ignored.
                if (event.kind() == 1) {
                    AdShowRequest showRequest = (AdShowRequest) event;
                    AdShowRequest it = showRequest;
                    AdDisplay adDisplay;
                    SettableFuture settableFuture;
                    // only non-banner requests, or banners that are not result based, get the displayed callback
                    if (!(it.mediationRequest.getAdType() != Constants.AdType.BANNER || !it.fromDisplayResult)) {
                        it = null;
                    }
                    // The listener is added only when the request has an AdDisplay with a
                    // displayed future, and it runs on the controller's executor once that future
                    // completes.
                    if (it != null && (adDisplay = it.adDisplay) != null && (settableFuture = adDisplay.adDisplayedListener) != null) {
                        settableFuture.addListener(new ActionDispatcher(10, bannerController, it, showRequest), bannerController.executor);
                    }
                }
                return;
            case 1:
                PlacementManager placementManager = (PlacementManager) this.target;
                IPlacementsHandler.PlacementChangeEvent event2 = (IPlacementsHandler.PlacementChangeEvent) obj;
                Intrinsics.checkNotNullParameter(placementManager, "this$0");
                Intrinsics.checkNotNullParameter(event2, "event");
                // The event's whole placement map is handed over; nothing is filtered here.
                placementManager.loadPlacements(event2.getPlacements());
                return;
            default:
                PlacementRegistry placementRegistry = (PlacementRegistry) this.target;
                IPlacementsHandler.PlacementChangeEvent event3 = (IPlacementsHandler.PlacementChangeEvent) obj;
                InstanceProvider instanceProvider = PlacementRegistry.singletonHolder;
                Intrinsics.checkNotNullParameter(placementRegistry, "this$0");
                // Change events that do not cover all variants leave the registry untouched.
                if (event3.getAllVariants()) {
                    Map<Integer, Placement> placements = event3.getPlacements();
                    ArrayList arrayList = new ArrayList();
                    for (Placement placement : placements.values()) {
                        Iterable adUnits = placement.getAdUnits();
                        // Lists are presized from the collection's size, or 10 when the iterable
                        // is not a collection.
                        ArrayList<TestSuiteAdUnit> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(adUnits, 10));
                        for (WaterfallState adUnit : (Iterable<WaterfallState>) adUnits) {
                            String placementName = placement.getName();
                            Iterable networkModels = adUnit.networkModels;
                            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(networkModels, 10));
                            for (NetworkModel networkModel : (Iterable<NetworkModel>) networkModels) {
                                Logger.debug("trying to get adapter for instance with network name: " + networkModel.getName());
                                AdapterPool adapterPool = placementRegistry.adapterPool;
                                String name = networkModel.getName();
                                NetworkAdapter adapter;
                                // The pool lookup runs while holding the pool's monitor, so it is
                                // serialised with any other code synchronizing on the same pool.
                                synchronized (adapterPool) {
                                    adapter = adapterPool.a(name, true);
                                }
                                // A null adapter gives the warning drawable instead of the
                                // adapter's own icon.
                                int intValue = adapter != null ? adapter.getIconResource() : R.drawable.fb_ic_warning;
                                String instanceId = networkModel.getInstanceId();
                                String name2 = networkModel.getName();
                                double bid = networkModel.j;
                                double price = networkModel.l;
                                double estimatedPrice = networkModel.k;
                                // The state is IDLE when b() returns true and NOT_REQUESTED
                                // otherwise.
                                InstanceRequestStatus state = networkModel.b() ? InstanceRequestStatus.IDLE : InstanceRequestStatus.NOT_REQUESTED;
                                int i3 = networkModel.d;
                                if (i3 == 0) {
                                    throw null;
                                }
                                NetworkType networkType;
                                // Type codes start at 1: code 1 gives TRADITIONAL, 2 gives
                                // PROGRAMMATIC, 3 gives MARKETPLACE and 4 gives NON_TRADITIONAL,
                                // so code 2 becomes case 1 and maps to PROGRAMMATIC; any other
                                // non-zero code throws NoWhenBranchMatchedException.
                                switch (i3 - 1) {
                                    case 0:
                                        networkType = NetworkType.TRADITIONAL;
                                        break;
                                    case 1:
                                        networkType = NetworkType.PROGRAMMATIC;
                                        break;
                                    case 2:
                                        networkType = NetworkType.MARKETPLACE;
                                        break;
                                    case 3:
                                        networkType = NetworkType.NON_TRADITIONAL;
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                                arrayList3.add(new TestSuiteNetworkInstance(instanceId, name2, intValue, bid, price, estimatedPrice, state, networkType));
                            }
                            // Instances are grouped by type in a LinkedHashMap, which keeps each
                            // group in model order; a type with no instances has no entry, and
                            // below that is read as an empty list.
                            LinkedHashMap linkedHashMap = new LinkedHashMap();
                            for (Object element : arrayList3) {
                                NetworkType networkType = ((TestSuiteNetworkInstance) element).instanceType;
                                Object group = linkedHashMap.get(networkType);
                                if (group == null) {
                                    group = new ArrayList();
                                    linkedHashMap.put(networkType, group);
                                }
                                ((List) group).add(element);
                            }
                            List list = (List) linkedHashMap.get(NetworkType.TRADITIONAL);
                            if (list == null) {
                                list = EmptyList.INSTANCE;
                            }
                            List list2 = (List) linkedHashMap.get(NetworkType.PROGRAMMATIC);
                            if (list2 == null) {
                                list2 = EmptyList.INSTANCE;
                            }
                            // The programmatic list gets one synthetic marketplace entry in front
                            // of it. The entry is named after the placement and uses the
                            // FYBERMARKETPLACE canonical name, the turbine icon, zero prices and
                            // the IDLE state. Instances grouped under MARKETPLACE are not copied
                            // into any list. For example, programmatic [P1, P2] becomes
                            // [marketplace, P1, P2], and an empty group becomes just
                            // [marketplace].
                            List withFirst = CollectionsKt.plus(CollectionsKt.listOf(new TestSuiteNetworkInstance(placementName, Network.FYBERMARKETPLACE.getCanonicalName(), R.drawable.fb_dt_turbine, 0.0d, 0.0d, 0.0d, InstanceRequestStatus.IDLE, NetworkType.MARKETPLACE)), list2);
                            List list3 = (List) linkedHashMap.get(NetworkType.NON_TRADITIONAL);
                            if (list3 == null) {
                                list3 = EmptyList.INSTANCE;
                            }
                            // The ad unit keeps its priority and id, and takes the traditional,
                            // marketplace-plus-programmatic and non-traditional lists in that
                            // order.
                            arrayList2.add(new TestSuiteAdUnit(adUnit.priority, adUnit.id, list, withFirst, list3));
                        }
                        String placementName2 = placement.getName();
                        int id = placement.getId();
                        Constants.AdType adType = placement.getAdType();
                        boolean isMrec = placement.isMrec();
                        arrayList.add(new TestSuitePlacement(placementName2, id, adType, arrayList2, isMrec));
                    }
                    // filteredPlacements is replaced before readiness is checked, so runWhenReady
                    // works on the new list.
                    placementRegistry.filteredPlacements = arrayList;
                    if (placementRegistry.placementsReady.isDone()) {
                        placementRegistry.runWhenReady();
                    } else {
                        // On the first full event, the placements list is read from the adapter
                        // pool and the readiness future is completed with null; later events take
                        // the runWhenReady branch because the future stays done.
                        List list4 = placementRegistry.adapterPool.a();
                        Intrinsics.checkNotNullExpressionValue(list4, "adapterPool.all");
                        placementRegistry.placements = list4;
                        placementRegistry.placementsReady.set(null);
                    }
                }
                return;
        }
    }

    /**
     * Fixed at construction; every value other than 0 and 1 goes to the registry branch.
     */
    public final int kind;
    /**
     * Cast to BannerController, PlacementManager or PlacementRegistry, depending on kind.
     */
    public final Object target;
}
