// Stand-in for Chartboost SDK: the common interface of its ads.
package com.chartboost.sdk.ads;

public interface Ad {
    String getLocation();

    void cache();

    void cache(String bidResponse);

    void clearCache();

    boolean isCached();

    void show();
}
