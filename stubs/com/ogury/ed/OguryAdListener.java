// Stand-in for Ogury SDK: the callbacks shared by its ads (all optional).
package com.ogury.ed;

public interface OguryAdListener {
    default void onAdLoaded() {}

    default void onAdDisplayed() {}

    default void onAdClicked() {}

    default void onAdClosed() {}

    default void onAdError(OguryError error) {}
}
