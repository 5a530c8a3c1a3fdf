// Stand-in for Amazon Publisher Services (APS) SDK: the callbacks shared by its ads (all optional).
package com.amazon.device.ads;

import android.view.View;

public interface DTBAdListener {
    default void onAdLoaded(View view) {}

    default void onAdFailed(View view) {}

    default void onAdClicked(View view) {}

    default void onAdLeftApplication(View view) {}

    default void onAdOpen(View view) {}

    default void onAdClosed(View view) {}

    default void onImpressionFired(View view) {}
}
