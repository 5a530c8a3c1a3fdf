/*
 * Copies a myTarget promo banner's text, rating and images into the shared native ad fields once,
 * at construction, then serves views from the NativeAd. createMediaView caches one MediaAdView,
 * and bindView adds it to the clickable list only if createMediaView ran first. destroyContent
 * unregisters the ad and clears both references, which makes createIconView return null and
 * bindView throw. Calling it again only reassigns nulls.
 */
package com.velvovik.adapters.mytarget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velvovik.mediation.MediationNativeAd;
import com.velvovik.sdk.nativead.NativeAdContainer;
import com.my.target.common.models.ImageData;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.banners.NativeBanner;
import com.my.target.nativeads.banners.NativePromoBanner;
import com.my.target.nativeads.factories.NativeViewsFactory;
import com.my.target.nativeads.views.MediaAdView;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Native ad built from a myTarget promo banner. destroyContent() releases the NativeAd, after which bindView() throws.
 */
public final class MyTargetPromoNativeAd extends MediationNativeAd {
    /**
     * Null until createMediaView(), and null again after destroyContent().
     */
    public MediaAdView mediaView;
    /**
     * Shared by createIconView, bindView and destroyContent; null means destroyed.
     */
    public NativeAd nativeAd;

    public MyTargetPromoNativeAd(NativeAd nativeAd, NativePromoBanner ad, Context context) {
        super();
        this.nativeAd = nativeAd;

        // Text fields are copied without null checks or fallbacks.
        title = ad.getTitle();
        body = ad.getDescription();
        callToAction = ad.getCtaText();
        hasVideo = ad.hasVideo();
        iconSizeDp = 0;

        // Rating, votes and store label apply only to "store" navigation, and rating and votes
        // only when positive. "play.google.com" is shown as "Google Play"; other navigation puts
        // the domain in domain instead.
        if (Objects.equals("store", ad.getNavigationType())) {
            // Example: a rating of 0 or below leaves this.rating unchanged, while 4.5f is widened
            // to 4.5 as a double.
            float rating = ad.getRating();
            if (rating > 0f) {
                this.rating = (double) rating;
            }
            if (ad.getVotes() > 0) {
                formatReviewCount(ad.getVotes());
            }
            // Example: the domain "play.google.com" gives store "Google Play"; any other domain is
            // copied as is, and a null domain gives null.
            store = Objects.equals("play.google.com", ad.getDomain()) ? "Google Play" : ad.getDomain();
        } else {
            domain = ad.getDomain();
        }

        // A null ImageData skips its whole block, leaving that image's drawable and Uri fields
        // unset.
        ImageData iconData = ad.getIcon();
        // The drawable exists only when the bitmap is already loaded, but the Uri is always taken
        // from the URL.
        if (iconData != null) {
            Bitmap bitmap = iconData.getBitmap();
            icon = bitmap != null ? new BitmapDrawable(context.getResources(), bitmap) : null;
            iconUri = Uri.parse(iconData.getUrl());
        }
        ImageData image = ad.getImage();
        if (image != null) {
            Bitmap bitmap = image.getBitmap();
            mainImage = bitmap != null ? new BitmapDrawable(context.getResources(), bitmap) : null;
            mainImageUri = Uri.parse(image.getUrl());
        }
        String disclaimer = ad.getDisclaimer();
        // Falls back to the age restriction text and stays null when both are missing.
        if (disclaimer == null) {
            disclaimer = ad.getAgeRestrictions();
        }
        // Example: with no disclaimer and an age restriction text of "18+", advertiserLabel
        // becomes "18+".
        advertiserLabel = disclaimer;
    }

    @Override
    public final View createIconView(Context context) {
        NativeAd nAd = this.nativeAd;
        if (nAd != null) {
            // A NativeAd with no banner also gives null.
            NativeBanner banner = nAd.getBanner();
            if (banner != null) {
                // Returns null when the banner has no AdChoices, or after destroyContent().
                if (!banner.hasAdChoices()) {
                    return null;
                }
                ImageView adChoiceIcon = new ImageView(context);
                adChoiceIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // With no icon data the view is still returned, empty and with default layout.
                ImageData icon = banner.adChoicesIcon;
                if (icon != null) {
                    Bitmap bitmap = icon.getBitmap();
                    if (bitmap != null) {
                        adChoiceIcon.setImageBitmap(bitmap);
                    }

                    // The icon's own size is applied only when its width is positive; otherwise
                    // default layout applies.
                    if (icon.width > 0) {
                        // Example: an icon 40 wide and 40 high gives the view 40 by 40 layout
                        // params; a width of 0 leaves them unset.
                        adChoiceIcon.setLayoutParams(new ViewGroup.LayoutParams(
                                icon.width, icon.height));
                    }
                }
                // Type 0 routes the tap to NativeAd.handleAdChoicesClick.
                adChoiceIcon.setOnClickListener(new MultiCaseClickListener(nAd, 0));
                return adChoiceIcon;
            }
        }
        return null;
    }

    @Override
    public final View createMediaView(Context context) {
        // Created once and cached. The aspect ratio is stored only when the view reports a
        // positive one.
        MediaAdView view = mediaView;
        if (view != null) {
            return view;
        }

        // The view comes from myTarget's factory rather than a constructor and is tied to the ad
        // only when bindView registers it.
        view = NativeViewsFactory.getMediaAdView(context);
        mediaView = view;

        float aspectRatio = view.getMediaAspectRatio();
        if (aspectRatio > 0f) {
            // Example: 1.5 is stored; 0 leaves mediaAspectRatio unchanged.
            mediaAspectRatio = aspectRatio;
        }
        return view;
    }

    @Override
    public final void destroyContent() {
        NativeAd nAd = nativeAd;
        // Unregisters before dropping the reference, so views stop reporting to this ad.
        if (nAd != null) nAd.unregisterView();
        nativeAd = null;
        // Cleared without any call on the view; only the NativeAd is unregistered.
        mediaView = null;
    }

    @Override
    public final void bindView(NativeAdContainer view) {
        NativeAd nAd = nativeAd;
        if (nAd == null) {
            throw new IllegalStateException("The ad may have already been destroyed");
        }
        ArrayList<View> clickableViews = view.getClickableViews();
        MediaAdView mediaView = this.mediaView;
        // The media view is appended to the list from getClickableViews, so taps on it also count
        // as clicks.
        if (mediaView != null) {
            clickableViews.add(mediaView);
        }
        // Receives null as the media view when createMediaView() was never called.
        nAd.registerView(view, clickableViews, this.mediaView);
    }
}
