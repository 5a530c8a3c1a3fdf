// Stand-in for Meta Audience Network SDK: the banner ad callbacks (all optional).
package com.facebook.ads;

/**
 * Every callback here has an empty default body in this stub. In Audience Network these methods
 * are abstract, so a listener must implement each one.
 */
public interface AdListener {
    default void onError(Ad ad, AdError error) {}

    default void onAdLoaded(Ad ad) {}

    default void onAdClicked(Ad ad) {}

    default void onLoggingImpression(Ad ad) {}
}
