// Stand-in for Vungle (Liftoff) SDK 6: play callbacks.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface PlayAdCallback {
    default void creativeId(String creativeId) {}

    default void onAdStart(String placementId) {}

    default void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {}

    default void onAdEnd(String placementId) {}

    default void onAdClick(String placementId) {}

    default void onAdRewarded(String placementId) {}

    default void onAdLeftApplication(String placementId) {}

    default void onError(String placementId, VungleException exception) {}

    default void onAdViewed(String placementId) {}
}
