/*
 * Wraps a loaded Vungle native ad as a mediation native ad. The constructor copies its text,
 * rating and icon into the base fields, bindView attaches it to a NativeAdContainer, and
 * destroyContent releases it. bindView needs a live, playable ad and an ad choices FrameLayout;
 * once destroyContent has cleared the fields, bindView throws.
 */
package com.velvovik.adapters.vungle;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.velvovik.mediation.MediationNativeAd;
import com.velvovik.sdk.nativead.NativeAdContainer;
import com.vungle.warren.NativeAd;
import com.vungle.warren.NativeAdLayout;
import com.vungle.warren.ui.view.MediaView;

import java.util.ArrayList;
import java.util.NoSuchElementException;


public final class VungleNativeAd extends MediationNativeAd {

    public NativeAd nativeAd;
    public NativeAdLayout adLayout;

    public VungleNativeAd(@NonNull NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        title = nativeAd.getAdTitle();
        // Empty strings from the SDK are stored as null, here and for body, call to action, store
        // and icon, so the base fields hold null for missing text.
        if (title.length() == 0) {
            title = null;
        }
        body = nativeAd.getAdBodyText();
        if (body.length() == 0) {
            body = null;
        }
        callToAction = nativeAd.getAdCallToActionText();
        if (callToAction.length() == 0) {
            callToAction = null;
        }
        rating = nativeAd.getAdStarRating();
        // Sponsored text fills the store field.
        store = nativeAd.getAdSponsoredText();
        if (store.length() == 0) {
            store = null;
        }
        String iconUrl = nativeAd.getAppIcon();

        if (iconUrl.length() == 0) {
            iconUri = null;
        } else {
            iconUri = Uri.parse(iconUrl);
        }
        iconSizeDp = 0;
    }

    @Override
    public View createMediaView(@NonNull Context context) {
        return new MediaView(context);
    }

    @Override
    public View createIconView(Context context) {
        View view = new FrameLayout(context.getApplicationContext());
        // The icon box is 20 dp square. At density 2.75, 20 × 2.75 = 55, so it is 55 pixels on
        // each side.
        float screenDensity = context.getResources().getDisplayMetrics().density;
        int px = kotlin.math.MathKt.roundToInt(20 * screenDensity);
        view.setLayoutParams(new ViewGroup.LayoutParams(px, px));
        return view;
    }

    @Override
    public void bindView(@NonNull NativeAdContainer view) {
        NativeAd nativeAd = this.nativeAd;
        // A null ad means destroyContent has already run.
        if (nativeAd == null) throw new UnsupportedOperationException("The ad may have already been destroyed");
        if (!nativeAd.canPlayAd()) throw new IllegalStateException("The ad has expired");

        ViewGroup adChoicesView = view.getAdChoicesView();
        View adChoicesChild = adChoicesView == null ? null : adChoicesView.getChildAt(0);
        // The first child of the ad choices container must be a FrameLayout, since it becomes the
        // SDK's options root view; anything else fails binding.
        FrameLayout adChoices = adChoicesChild instanceof FrameLayout ? (FrameLayout) adChoicesChild : null;
        if (adChoices == null) throw new NoSuchElementException("Vungle requires the AdChoicesView as FrameLayout attached to CASNativeView");
        nativeAd.setAdOptionsRootView(adChoices);

        NativeAdLayout root = new NativeAdLayout(view.getContext());
        // Lifecycle management is turned off on the layout; destroyContent finishes it explicitly.
        root.disableLifeCycleManagement(true);
        adLayout = root;
        view.attachAdLayout(root);

        ViewGroup mediaViewContainer = view.getMediaView();
        View mediaChild = mediaViewContainer == null ? null : mediaViewContainer.getChildAt(0);
        MediaView mediaView = mediaChild instanceof MediaView ? (MediaView) mediaChild : null;
        // When the container's first child is not a MediaView, a new MediaView is created for
        // registration.
        if (mediaView == null) {
            mediaView = new MediaView(view.getContext());
        }

        ArrayList<View> clickableViews = view.getClickableViews();
        // The media view is added to the container's clickable views before registration.
        clickableViews.add(mediaView);

        nativeAd.registerViewForInteraction(root, mediaView, view.getIconView(), clickableViews);
        root.renderNativeAd();
    }

    @Override
    public void destroyContent() {
        // Teardown runs in order: unregister views, finish the layout, destroy the ad, then clear
        // both fields so a second call does nothing.
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) nativeAd.unregisterView();

        NativeAdLayout adLayout = this.adLayout;
        if (adLayout != null) adLayout.finishNativeAd();

        nativeAd = this.nativeAd;
        if (nativeAd != null) nativeAd.destroy();

        this.nativeAd = null;
        this.adLayout = null;
    }

}
