/*
 * Wraps a loaded Pangle native ad as a MediationNativeAd. The constructor copies its text, icon
 * and video flag into the base fields, and the create methods supply the ad logo and media views.
 * bindView registers the rendered container with the ad, using the stored interaction listener.
 * destroyContent drops the ad; after that the create methods return null and bindView throws, so
 * binding must happen before it.
 */
package com.velvovik.adapters.pangle;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGImageItem;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.velvovik.mediation.MediationNativeAd;
import com.velvovik.sdk.nativead.NativeAdContainer;


import java.util.ArrayList;
import java.util.List;

public final class PangleNativeAdData extends MediationNativeAd {

    public PAGNativeAd nativeAd;
    public final PAGNativeAdInteractionListener listener;

    public PangleNativeAdData(PAGNativeAd adData, PAGNativeAdInteractionListener listener) {
        this.listener = listener;
        nativeAd = adData;

        // The ad and its data must be non-null here, because both are dereferenced without a
        // check.
        PAGNativeAdData nativeAdData = adData.getNativeAdData();
        title = nativeAdData.getTitle();
        body = nativeAdData.getDescription();
        callToAction = nativeAdData.getButtonText();
        PAGImageItem iconItem = nativeAdData.getIcon();
        // A missing icon item or URL leaves iconUri null instead of being parsed.
        String iconUrl = iconItem != null ? iconItem.getImageUrl() : null;
        iconUri = iconUrl != null ? Uri.parse(iconUrl) : null;
        advertiserLabel = null;
        // hasVideo is true only for the video media type; every other type counts as static.
        hasVideo = nativeAdData.getMediaType() == PAGNativeAdData.PAGNativeMediaType.PAGNativeMediaTypeVideo;
        iconSizeDp = 0;
        nativeAdData.getMediaView();
    }

    @Override
    public View createIconView(Context context) {
        PAGNativeAdData data = nativeAd == null ? null : nativeAd.getNativeAdData();
        View adLogoView = data == null ? null : data.getAdLogoView();
        if (adLogoView != null) {
            // The logo is sized 25 by 15 dp converted to pixels. At density 2.0 that is 50 by 30
            // px; at 1.5, roundToInt turns 37.5 by 22.5 into 38 by 23.
            float density = context.getResources().getDisplayMetrics().density;
            ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    kotlin.math.MathKt.roundToInt(density * 25), kotlin.math.MathKt.roundToInt(density * 15));
            adLogoView.setLayoutParams(layoutParams);
        }
        return adLogoView;
    }

    @Override
    public View createMediaView(Context context) {
        PAGNativeAdData data = nativeAd == null ? null : nativeAd.getNativeAdData();
        return data == null ? null : data.getMediaView();
    }

    @Override
    public void bindView(NativeAdContainer view) {
        PAGNativeAd nativeAd = this.nativeAd;
        // A null ad means destroyContent has already run, so binding fails loudly instead of
        // registering nothing.
        if (nativeAd == null) {
            throw new UnsupportedOperationException("The ad may have already been destroyed");
        }

        List<View> clickableViews = view.getClickableViews();
        ViewGroup mediaView = view.getMediaView();
        // Only the first child of the media container is added as clickable. A missing or empty
        // container adds nothing.
        View mediaChildAt = mediaView == null ? null : mediaView.getChildAt(0);
        if (mediaChildAt != null) {
            clickableViews.add(mediaChildAt);
        }

        // The call-to-action view, when present, is passed on its own as the creative button list,
        // separate from the general clickable views.
        List<View> creativeButton = new ArrayList<>();
        TextView callToActionView = view.getCallToActionView();
        if (callToActionView != null) {
            creativeButton.add(callToActionView);
        }
        nativeAd.registerViewForInteraction(view, view.getClickableViews(), creativeButton, null, listener);
    }

    @Override
    public void destroyContent() {
        nativeAd = null;
    }
}
