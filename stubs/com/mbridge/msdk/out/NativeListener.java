// Stand-in for Mintegral SDK: native ad callbacks.
package com.mbridge.msdk.out;

import java.util.List;

public class NativeListener {
    /**
     * Defaults here; the SDK declares each of these abstract.
     */
    public interface NativeAdListener {
        default void onAdLoaded(List<Campaign> campaigns, int template) {}

        default void onAdLoadError(String message) {}

        void onAdClick(Campaign campaign);

        default void onAdFramesLoaded(List<Frame> frames) {}

        void onLoggingImpression(int adSourceType);
    }
}
