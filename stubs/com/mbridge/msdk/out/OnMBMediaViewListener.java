// Stand-in for Mintegral SDK: media view callbacks.
package com.mbridge.msdk.out;

/**
 * No-op defaults here; the SDK's methods are abstract.
 */
public interface OnMBMediaViewListener {
    default void onEnterFullscreen() {}

    default void onExitFullscreen() {}

    default void onStartRedirection(Campaign campaign, String url) {}

    default void onFinishRedirection(Campaign campaign, String url) {}

    default void onRedirectionFailed(Campaign campaign, String url) {}

    default void onVideoAdClicked(Campaign campaign) {}

    default void onVideoStart() {}
}
