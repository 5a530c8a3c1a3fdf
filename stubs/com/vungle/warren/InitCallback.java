// Stand-in for Vungle (Liftoff) SDK 6: init callbacks.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface InitCallback {
    void onSuccess();

    void onError(VungleException exception);

    default void onAutoCacheAdAvailable(String placementId) {}
}
