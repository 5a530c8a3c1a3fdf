// Stand-in for Pangle SDK: the base of interaction listeners.
package com.bytedance.sdk.openadsdk.api;

public interface PAGAdInteractionListener {
    default void onAdShowed() {}

    default void onAdClicked() {}

    default void onAdDismissed() {}
}
