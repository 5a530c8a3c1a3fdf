/*
 * Turns a loaded Yandex NativeAd into the mediation layer's native-ad fields, then binds it into a
 * NativeAdContainer. The constructor copies the text assets and turns the icon and main image
 * bitmaps into drawables. It also works out hasVideo, mediaAspectRatio and iconSizeDp.
 * createMediaView and createIconView build placeholder views that bindView later finds as the
 * first child of the container's media and ad-choices slots and passes to the Yandex view binder.
 * nativeAd is the shared handle: destroyContent detaches its listener and clears it, after which
 * bindView throws.
 */
package com.velvovik.adapters.yandex;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvovik.mediation.MediationNativeAd;
import com.velvovik.sdk.nativead.NativeAdContainer;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdAssets;
import com.yandex.mobile.ads.nativeads.NativeAdException;
import com.yandex.mobile.ads.nativeads.NativeAdImage;
import com.yandex.mobile.ads.nativeads.NativeAdMedia;
import com.yandex.mobile.ads.nativeads.NativeAdView;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;


public final class YandexNativeAd extends MediationNativeAd {

    @Nullable
    public NativeAd nativeAd;

    public YandexNativeAd(@NonNull NativeAd ad, @NonNull Context context) {
        nativeAd = ad;
        NativeAdAssets assets = ad.getAdAssets();
        title = assets.getTitle();
        store = assets.getSponsored();
        domain = assets.getDomain();
        // The advertiser label field is filled from the age asset, and bindView binds the ad-label
        // view as the age view to match.
        advertiserLabel = assets.getAge();
        callToAction = assets.getCallToAction();
        price = assets.getPrice();
        // The warning text takes the body slot when present; the body asset is used only when
        // there is no warning. bindView relies on this to tell the two apart.
        String message = assets.getWarning();
        if (message == null) {
            message = assets.getBody();
        }
        body = message;
        NativeAdImage imageIcon = assets.getIcon();
        if (imageIcon != null) {
            icon = new BitmapDrawable(context.getResources(), imageIcon.getBitmap());
        }
        NativeAdImage imagePicture = assets.getImage();
        if (imagePicture != null) {
            mainImage = new BitmapDrawable(context.getResources(), imagePicture.getBitmap());
        }
        NativeAdMedia media = assets.getMedia();
        if (media != null) {
            hasVideo = true;
            // With media present, iconSizeDp is 300 divided by the aspect ratio, rounded; for
            // example, a 1.5 ratio gives 200.
            mediaAspectRatio = media.getAspectRatio();
            iconSizeDp = kotlin.math.MathKt.roundToInt(300f / mediaAspectRatio);
        } else {
            hasVideo = false;
            iconSizeDp = 0;

            Drawable picture = mainImage;
            if (picture != null) {
                // Without media, the ratio comes from the main image's intrinsic size; for
                // example, 1200 by 600 pixels gives 2.0. With no image, mediaAspectRatio keeps its
                // default.
                mediaAspectRatio = (float) picture.getIntrinsicWidth()
                        / picture.getIntrinsicHeight();
            }
        }
        Float rating = assets.getRating();
        // The float rating is widened to a Double; a missing rating stays null.
        this.rating = rating != null ? Double.valueOf(rating.floatValue()) : null;
        reviewCountText = assets.getReviewCount();
    }

    @Override
    public final void destroyContent() {
        // Clearing nativeAd makes a later bindView fail fast and createIconView return null.
        NativeAd ad = nativeAd;
        if (ad != null) {
            ad.setNativeAdEventListener(null);
        }
        nativeAd = null;
    }

    @Override
    public final View createMediaView(@NonNull Context context) {
        // A MediaView placeholder is made only when there is video or a main image to fill it;
        // otherwise null signals that no media view is needed.
        boolean useMediaView = hasVideo || mainImage != null;
        return useMediaView ? new MediaView(context) : null;
    }

    @Override
    public final View createIconView(@NonNull Context context) {
        NativeAd ad = nativeAd;
        if (ad == null) return null;
        NativeAdAssets assets = ad.getAdAssets();
        // No view is made unless the ad offers feedback, so bindView finds no ImageView to
        // register as the feedback view.
        if (assets == null || !assets.isFeedbackAvailable())
            return null;

        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The box is 15 dp wide by 20 dp tall, converted to pixels; for example, at density 2.0
        // that is 30 by 40 pixels.
        float density = context.getResources().getDisplayMetrics().density;
        int size = kotlin.math.MathKt.roundToInt(20f * density);
        int width = kotlin.math.MathKt.roundToInt(15f * density);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(width, size));
        return imageView;
    }

    @Override
    public final void bindView(@NonNull NativeAdContainer view) throws NativeAdException {
        NativeAd ad = nativeAd;
        if (ad == null) {
            // Binding after destroyContent is rejected, because the Yandex ad handle is gone.
            throw new UnsupportedOperationException("The ad may have already been destroyed");
        }
        Context context = view.getContext();
        NativeAdView yaView = new NativeAdView(context);
        // The Yandex NativeAdView is added to the container before the binder is built around it.
        view.addNativeView(yaView);

        NativeAdViewBinder.Builder builder = new NativeAdViewBinder.Builder(yaView)
                .setIconView(view.getIconView())
                .setTitleView(view.getHeadlineView())
                .setDomainView(view.getStoreView())
                .setCallToActionView(view.getCallToActionView())
                .setPriceView(view.getPriceView())
                .setSponsoredView(view.getAdvertiserView())
                .setAgeView(view.getAdLabelView());

        ViewGroup container = view.getMediaView();
        // Only a MediaView sitting as the first child of the media slot is bound, which is the
        // placeholder that createMediaView returns.
        MediaView mediaView = container != null
                && container.getChildAt(0) instanceof MediaView
                ? (MediaView) container.getChildAt(0) : null;
        if (mediaView != null) {
            builder.setMediaView(mediaView);
        }
        container = view.getAdChoicesView();
        // Only an ImageView as the first child of the ad-choices slot is bound as the feedback
        // view, matching what createIconView builds.
        ImageView feedbackImage = container != null
                && container.getChildAt(0) instanceof ImageView
                ? (ImageView) container.getChildAt(0) : null;
        if (feedbackImage != null) {
            builder.setFeedbackView(feedbackImage);
        }

        TextView bodyView = view.getBodyView();
        if (bodyView != null) {
            // The body view is bound as the warning view when its text equals the warning asset,
            // which the constructor placed in body; otherwise it is bound as the body.
            if (bodyView.getText().equals(ad.getAdAssets().getWarning())) {
                builder.setWarningView(bodyView);
            } else {
                builder.setBodyView(bodyView);
            }
        }
        builder.setReviewCountView(view.getReviewCountView());

        NativeAdViewBinder binder = builder.build();
        ad.bindNativeAd(binder);
        // The Yandex view is made visible only after bindNativeAd succeeds, so an exception from
        // binding leaves it in its prior visibility.
        yaView.setVisibility(View.VISIBLE);
    }
}
