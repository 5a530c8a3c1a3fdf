// Stand-in for DT Exchange (Inneractive) SDK: fullscreen events.
package com.fyber.inneractive.sdk.external;

public interface InneractiveFullscreenAdEventsListener extends InneractiveUnitController.EventsListener {
    void onAdDismissed(InneractiveAdSpot spot);
}
