// Stand-in for Meta Audience Network SDK: the common interface of its ads.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    void loadAd();

    boolean isAdLoaded();

    void destroy();
}
