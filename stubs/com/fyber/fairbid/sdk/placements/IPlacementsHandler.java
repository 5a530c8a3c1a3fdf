// Stand-in for FairBid SDK's com.fyber.fairbid.sdk.placements.IPlacementsHandler: the configured placements and news of their changes.
package com.fyber.fairbid.sdk.placements;

import com.fyber.fairbid.common.lifecycle.EventStream;

import java.util.Map;
import java.util.concurrent.Executor;

public interface IPlacementsHandler {
    /** The placements by id. */
    Map<Integer, Placement> getPlacements();

    /** The placement with this id, or Placement.DUMMY_PLACEMENT when there is none. */
    Placement getPlacementForId(int id);

    /** The listener hears each PlacementChangeEvent, on the executor given. */
    void addPlacementsListener(Executor executor, EventStream.EventListener listener);

    void removePlacementsListener(EventStream.EventListener listener);

    /** The placements after a change; allVariants when they are the whole set. */
    final class PlacementChangeEvent {
        private final Map<Integer, Placement> placements;
        private final boolean allVariants;

        public PlacementChangeEvent(Map<Integer, Placement> placements, boolean allVariants) {
            this.placements = placements;
            this.allVariants = allVariants;
        }

        public Map<Integer, Placement> getPlacements() {
            return placements;
        }

        public boolean getAllVariants() {
            return allVariants;
        }
    }
}
