// Stand-in for Pangle SDK: a native ad; registering its views reports it shown.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import java.util.List;

public class PAGNativeAd extends PangleAd {
    private final PAGNativeAdData data;

    PAGNativeAd(Context context) { data = new PAGNativeAdData(context); }

    public static void loadAd(String placementId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Context context = PAGSdk.getContext();
            if (context == null) {
                listener.onError(-1, "The SDK is not initialized");
                return;
            }
            listener.onAdLoaded(new PAGNativeAd(context));
        });
    }

    public PAGNativeAdData getNativeAdData() { return data; }

    /**
     * Reports shown at once and wires no clicks; the Pangle SDK tracks the registered views.
     */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
            View dislikeView, PAGNativeAdInteractionListener listener) {
        if (listener != null) listener.onAdShowed();
    }
}
