/*
 * Turns a Mintegral campaign into the fields of the shared native ad model, then ties the
 * container's views to the campaign through the bid handler. Calls are expected in order:
 * construction, the create…View methods, bindView, and then destroyContent. clickableViews carries
 * state from bindView to destroyContent. The null ad and handler left by destroy make the create
 * methods return null and bindView throw, and destroyContent can run again without releasing
 * twice.
 */
package com.velvovik.adapters.mintegral;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.velvovik.mediation.MediationNativeAd;
import com.velvovik.sdk.nativead.NativeAdContainer;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.nativex.view.MBMediaView;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBBidNativeHandler;
import com.mbridge.msdk.out.OnMBMediaViewListener;
import com.mbridge.msdk.widget.MBAdChoice;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.text.StringsKt;

/**
 * Wraps a Mintegral Campaign. The constructor copies display data once, and destroyContent() drops every SDK
 * reference, after which bindView() throws.
 */
public final class MintegralCampaignNativeAd extends MediationNativeAd {

    /**
     * Set by the constructor; null afterwards means the ad has been released and cannot be bound.
     */
    public MBBidNativeHandler bidHandler;
    /**
     * Built lazily by createMediaView() and destroyed by destroyContent().
     */
    public MBMediaView mediaView;
    public final OnMBMediaViewListener mediaListener;
    /**
     * Source of all display data; unregisterView also needs it, so destroyContent clears it only
     * after that call.
     */
    public Campaign ad;
    /**
     * Null until bindView(); holds the exact list registered with the handler.
     */
    public ArrayList<View> clickableViews;

    public MintegralCampaignNativeAd(Campaign ad, MBBidNativeHandler bidHandler, OnMBMediaViewListener mediaListener) {
        super();
        this.bidHandler = bidHandler;
        this.mediaListener = mediaListener;
        this.ad = ad;
        title = ad.getAppName();
        body = ad.getAppDesc();
        callToAction = ad.getAdCall();
        rating = ad.getRating();
        // The raw count goes to formatReviewCount in the superclass instead of being set as a
        // field.
        formatReviewCount(ad.getNumberRating());
        advertiserLabel = null;

        icon = ad.getIconDrawable();
        // An icon Uri is set only when the URL passes isValidUrl, so the text "null" never becomes
        // a Uri.
        if (isValidUrl(ad.getIconUrl())) {
            iconUri = Uri.parse(ad.getIconUrl());
        }
        mainImage = ad.getBigDrawable();
        String imageUrl = ad.getImageUrl();
        // Example: an imageUrl of "" leaves mainImageUri unset, while a non-empty value is parsed
        // as is.
        if ((imageUrl != null && imageUrl.length() != 0) == true) {
            mainImageUri = Uri.parse(ad.getImageUrl());
        }
        // Only a CampaignEx can be checked for an encoded video URL; any other Campaign sets hasVideo to
        // true.
        if (ad instanceof CampaignEx) {
            // Example: a CampaignEx whose encoded video URL is "null" or blank gets hasVideo
            // false.
            hasVideo = isValidUrl(((CampaignEx) ad).getVideoUrlEncode());
        } else {
            hasVideo = true;
        }

        String pack = ad.getPackageName();
        // Any non-empty package name sets the "Google Play" label, whatever the package is.
        if ((pack != null && pack.length() != 0) == true) {
            store = "Google Play";
        }
        iconSizeDp = 0;
    }

    /**
     * Static and needs no instance; it checks both the icon URL and the encoded video URL.
     * Example: "  " trims to length 0 and returns false.
     */
    public static boolean isValidUrl(String url) {
        // Rejects null, the literal "null", and any value for which a0_2.T yields empty text. For
        // example, "null" returns false.
        return url != null && StringsKt.trim((CharSequence) url).toString().length() > 0 && !Objects.equals(url, "null");
    }

    @Override
    public final View createIconView(Context context) {
        // Returns null once destroyContent() has cleared the ad.
        MBAdChoice choice = null;
        if (ad != null) {
            // A fresh AdChoices view is made on every call; unlike the media view it is not
            // cached.
            choice = new MBAdChoice(context);
            choice.setCampaign(ad);
        }
        return choice;
    }

    @Override
    public final View createMediaView(Context context) {
        // Built once and cached with sound off; later calls return the same view. Returns null
        // after destroyContent() or when there is no ad.
        if (mediaView == null && ad != null) {
            MBMediaView view = new MBMediaView(context);
            view.setVideoSoundOnOff(false);
            view.setNativeAd(ad);
            // The listener from the constructor is attached here, so media events reach whoever
            // supplied it.
            view.setOnMediaViewListener(mediaListener);

            mediaView = view;
        }
        return mediaView;
    }

    @Override
    public final void destroyContent() {
        // Views are unregistered before bidRelease and the listener is cleared, so no callbacks
        // arrive after release. Nulling the handler makes a second call skip this block.
        MBBidNativeHandler bidHandler = this.bidHandler;
        if (bidHandler != null) {
            ArrayList<View> clickableViews = this.clickableViews;
            Campaign ad = this.ad;
            // The clickable list exists only after bindView(), so an ad that was never registered skips
            // unregisterView.
            if (clickableViews != null && ad != null) {
                bidHandler.unregisterView(null, clickableViews, ad);
            }
            bidHandler.bidRelease();
            bidHandler.setAdListener(null);
            this.bidHandler = null;
        }
        MBMediaView mediaView = this.mediaView;
        if (mediaView != null) {
            // The media view is destroyed even when the handler was already released.
            mediaView.destory();
        }
        // These fields are cleared last and on every call, so after any destroyContent() the
        // create methods return null.
        this.mediaView = null;
        this.clickableViews = null;
        this.ad = null;
    }

    @Override
    public final void bindView(NativeAdContainer view) {
        Campaign ad = this.ad;
        MBBidNativeHandler bidHandler = this.bidHandler;
        // Registering after destroyContent() is not allowed.
        if (ad == null || bidHandler == null) {
            throw new UnsupportedOperationException("The ad may have already been destroyed");
        }
        // Kept so that destroyContent() unregisters the same list that was registered.
        clickableViews = view.getClickableViews();
        bidHandler.registerView(view, clickableViews, ad);
    }
}
