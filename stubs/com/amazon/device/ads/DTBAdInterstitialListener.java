// Stand-in for Amazon Publisher Services (APS) SDK: interstitial callbacks.
package com.amazon.device.ads;

import android.view.View;

public interface DTBAdInterstitialListener extends DTBAdListener {
    default void onVideoCompleted(View view) {}
}
