// Stand-in for DT Exchange (Inneractive) SDK: banner view events.
package com.fyber.inneractive.sdk.external;

public interface InneractiveAdViewEventsListener extends InneractiveUnitController.EventsListener {
    default void onAdExpanded(InneractiveAdSpot spot) {}

    default void onAdResized(InneractiveAdSpot spot) {}

    default void onAdCollapsed(InneractiveAdSpot spot) {}
}
