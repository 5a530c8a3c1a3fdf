// Stand-in for Chartboost SDK: interstitial callbacks.
package com.chartboost.sdk.callbacks;

public interface InterstitialCallback extends DismissibleAdCallback {
}
