// Stand-in for Meta Audience Network SDK: the interstitial callbacks (all optional).
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    default void onInterstitialDisplayed(Ad ad) {}

    default void onInterstitialDismissed(Ad ad) {}
}
