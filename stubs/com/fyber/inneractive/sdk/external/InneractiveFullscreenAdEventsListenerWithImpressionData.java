// Stand-in for DT Exchange (Inneractive) SDK: fullscreen events with impression data.
package com.fyber.inneractive.sdk.external;

public interface InneractiveFullscreenAdEventsListenerWithImpressionData extends InneractiveFullscreenAdEventsListener {
    default void onAdImpression(InneractiveAdSpot spot, ImpressionData impressionData) {}
}
