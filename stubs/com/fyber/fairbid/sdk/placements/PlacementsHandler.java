// Stand-in for FairBid SDK's com.fyber.fairbid.sdk.placements.PlacementsHandler: the placements and each placement's last request result (fill) until it is shown.
package com.fyber.fairbid.sdk.placements;

import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.internal.Constants;

import app.mediation.AdAuditRecord;
import app.mediation.EventMarker;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class PlacementsHandler implements IPlacementsHandler {
    /** No placement config is served here, so there are none until one is given. */
    private final Map<Integer, Placement> placements = new ConcurrentHashMap<>();
    private final EventStream<PlacementChangeEvent> placementChanges = EventStream.create();
    /** The last request result per ad type and placement id. */
    private final Map<Constants.AdType, Map<Integer, EventMarker>> cachedResults = new ConcurrentHashMap<>();

    @Override
    public Map<Integer, Placement> getPlacements() {
        return Collections.unmodifiableMap(placements);
    }

    @Override
    public Placement getPlacementForId(int id) {
        Placement placement = placements.get(id);
        return placement != null ? placement : Placement.DUMMY_PLACEMENT;
    }

    @Override
    public void addPlacementsListener(Executor executor, EventStream.EventListener listener) {
        placementChanges.addListener(listener, executor);
    }

    @Override
    public void removePlacementsListener(EventStream.EventListener listener) {
        placementChanges.removeListener(listener);
    }

    private Map<Integer, EventMarker> cacheFor(Constants.AdType adType) {
        Map<Integer, EventMarker> cache = cachedResults.get(adType);
        if (cache == null) {
            cache = new ConcurrentHashMap<>();
            cachedResults.put(adType, cache);
        }
        return cache;
    }

    /** The placement's cached request result, or null when there is none. */
    public EventMarker getAuditResultImmediately(Constants.AdType adType, int placementId) {
        return cacheFor(adType).get(placementId);
    }

    /** Forgets the placement's cached result (once it is shown). */
    public void removeCachedPlacement(int placementId, Constants.AdType adType) {
        cacheFor(adType).remove(placementId);
    }

    /**
     * Drops the cached results of this ad type that hold no fill any more and returns their
     * placement ids, so that they can be requested again.
     */
    public Set<Integer> removeInvalidatedFills(Constants.AdType adType) {
        Set<Integer> removed = new HashSet<>();
        Iterator<Map.Entry<Integer, EventMarker>> it = cacheFor(adType).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, EventMarker> entry = it.next();
            EventMarker result = entry.getValue();
            if (result instanceof AdAuditRecord && !((AdAuditRecord) result).hasSuccessfulResult()) {
                it.remove();
                removed.add(entry.getKey());
            }
        }
        return removed;
    }
}
