// Stand-in for Vungle (Liftoff) SDK 6: load callbacks.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface LoadAdCallback {
    void onAdLoad(String placementId);

    default void onError(String placementId, VungleException exception) {}
}
