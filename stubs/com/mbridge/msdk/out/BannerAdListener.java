// Stand-in for Mintegral SDK: banner callbacks.
package com.mbridge.msdk.out;

/**
 * Defaults are no-ops here; the SDK declares these abstract.
 */
public interface BannerAdListener {
    default void onLoadFailed(MBridgeIds ids, String message) {}

    default void onLoadSuccessed(MBridgeIds ids) {}

    default void onLogImpression(MBridgeIds ids) {}

    default void onClick(MBridgeIds ids) {}

    default void onLeaveApp(MBridgeIds ids) {}

    default void showFullScreen(MBridgeIds ids) {}

    default void closeFullScreen(MBridgeIds ids) {}

    default void onCloseBanner(MBridgeIds ids) {}
}
