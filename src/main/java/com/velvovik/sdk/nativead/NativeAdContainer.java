/*
 * Holds references to the parts of a native ad's layout so callers can find them after the
 * template is built. configureNativeAdView fills the public fields and adds its column as a child.
 * A network's own view can then be stacked over it with addNativeView, or the existing children
 * can be moved into a network layout with attachAdLayout. Fields stay null for parts the ad lacks,
 * and the getters return them unchanged, so callers must check for null.
 */
package com.velvovik.sdk.nativead;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The view of a native ad: a template of the standard parts, which the network's own ad view is
 * laid over (addNativeView / attachAdLayout).
 */
public class NativeAdContainer extends FrameLayout {

    /**
     * Public so the template builder can assign them directly; nothing in this class creates these
     * views.
     */
    public TextView headlineView;
    public TextView bodyView;
    public TextView callToActionView;
    public TextView adLabelView;
    public TextView advertiserView;
    public TextView priceView;
    public TextView storeView;
    public TextView reviewCountView;
    public ImageView iconView;
    public FrameLayout mediaView;
    public FrameLayout adChoicesView;
    public NativeAdBase nativeAd;

    public NativeAdContainer(Context context) {
        super(context);
    }

    public TextView getHeadlineView() {
        return headlineView;
    }

    public TextView getBodyView() {
        return bodyView;
    }

    public TextView getCallToActionView() {
        return callToActionView;
    }

    public TextView getAdLabelView() {
        return adLabelView;
    }

    public TextView getAdvertiserView() {
        return advertiserView;
    }

    public TextView getPriceView() {
        return priceView;
    }

    public TextView getStoreView() {
        return storeView;
    }

    public TextView getReviewCountView() {
        return reviewCountView;
    }

    public ImageView getIconView() {
        return iconView;
    }

    public ViewGroup getMediaView() {
        return mediaView;
    }

    public ViewGroup getAdChoicesView() {
        return adChoicesView;
    }

    /**
     * The parts a tap on opens the ad: the texts, the icon and the call to action that exist.
     */
    public ArrayList<View> getClickableViews() {
        ArrayList<View> views = new ArrayList<>();
        // Store, price, review count, media, label and AdChoices views are never returned here; a
        // new list is built on each call, in this order.
        View[] parts = {headlineView, bodyView, callToActionView, iconView, advertiserView};
        for (View view : parts) {
            if (view != null) views.add(view);
        }
        return views;
    }

    public void setNativeAd(NativeAdBase ad) {
        this.nativeAd = ad;
    }

    /**
     * Adds the network's own view over the template.
     */
    public void addNativeView(View view) {
        // Added last, so FrameLayout draws it above the template and touch dispatch reaches it
        // before the earlier children.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Moves the template into the network's layout, which then takes the template's place.
     */
    public void attachAdLayout(ViewGroup layout) {
        // Children are copied out first because removing them while walking by index would skip
        // some, and a view still attached here could not be added to layout.
        ArrayList<View> children = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) children.add(getChildAt(i));
        removeAllViews();
        for (View child : children) layout.addView(child);
        // layout must not already have a parent, or addView throws; afterwards it is the
        // container's only child.
        addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
