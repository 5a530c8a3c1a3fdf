// Stand-in for DT Exchange (Inneractive) SDK: banner view events with impression data.
package com.fyber.inneractive.sdk.external;

public interface InneractiveAdViewEventsListenerWithImpressionData extends InneractiveAdViewEventsListener {
    default void onAdImpression(InneractiveAdSpot spot, ImpressionData impressionData) {}
}
