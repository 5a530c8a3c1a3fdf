// Stand-in for Pangle SDK: the assets of a native ad (the stand-in's own placeholder texts; the media is a coloured view).
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class PAGNativeAdData {
    public enum PAGNativeMediaType { PAGNativeMediaTypeImage, PAGNativeMediaTypeVideo }

    private final Context context;
    private View mediaView;

    PAGNativeAdData(Context context) { this.context = context; }

    public String getTitle() { return "Pangle ad"; }

    public String getDescription() { return "Placeholder native ad"; }

    public String getButtonText() { return "Open"; }

    public PAGImageItem getIcon() { return null; }

    public PAGNativeMediaType getMediaType() { return PAGNativeMediaType.PAGNativeMediaTypeImage; }

    public View getMediaView() {
        if (mediaView == null) {
            mediaView = new View(context);
            mediaView.setBackgroundColor(Color.rgb(255, 87, 34));
        }
        return mediaView;
    }

    /**
     * Always null here, while the Pangle SDK supplies its ad logo view.
     */
    public View getAdLogoView() { return null; }
}
