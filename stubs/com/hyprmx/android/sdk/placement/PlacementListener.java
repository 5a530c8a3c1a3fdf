// Stand-in for HyprMX SDK: placement callbacks (all optional).
package com.hyprmx.android.sdk.placement;

public interface PlacementListener {
    default void onAdAvailable(Placement placement) {}

    default void onAdNotAvailable(Placement placement) {}

    default void onAdStarted(Placement placement) {}

    default void onAdClosed(Placement placement, boolean finished) {}

    default void onAdExpired(Placement placement) {}
}
