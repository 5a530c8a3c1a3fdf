// Stand-in for Chartboost SDK: Interstitial.
package com.chartboost.sdk.ads;

import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.callbacks.InterstitialCallback;

public class Interstitial extends FullscreenAd {
    public Interstitial(String location, InterstitialCallback callback, Mediation mediation) {
        // The mediation argument is dropped here, while Chartboost keeps it with the ad.
        super(location, callback);
    }
}
