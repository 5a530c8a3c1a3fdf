// Stand-in for Yandex Mobile Ads SDK: the binding of asset views to a native ad.
package com.yandex.mobile.ads.nativeads;

import android.view.View;
import android.widget.TextView;

public class NativeAdViewBinder {
    final NativeAdView nativeAdView;
    final View titleView;
    final View bodyView;
    final View callToActionView;

    NativeAdViewBinder(Builder builder) {
        nativeAdView = builder.nativeAdView;
        titleView = builder.titleView;
        bodyView = builder.bodyView;
        callToActionView = builder.callToActionView;
    }

    public NativeAdView getNativeAdView() { return nativeAdView; }

    public static class Builder {
        final NativeAdView nativeAdView;
        View titleView;
        View bodyView;
        View callToActionView;

        public Builder(NativeAdView nativeAdView) { this.nativeAdView = nativeAdView; }

        public Builder setTitleView(View view) { titleView = view; return this; }

        public Builder setBodyView(View view) { bodyView = view; return this; }

        public Builder setCallToActionView(View view) { callToActionView = view; return this; }

        /**
         * These setters, down to setMediaView, store nothing, so those views are never filled on
         * binding; the real binder keeps each one for the ad to populate.
         */
        public Builder setIconView(View view) { return this; }

        public Builder setDomainView(View view) { return this; }

        public Builder setPriceView(View view) { return this; }

        public Builder setSponsoredView(View view) { return this; }

        public Builder setAgeView(View view) { return this; }

        public Builder setWarningView(View view) { return this; }

        public Builder setReviewCountView(View view) { return this; }

        public Builder setFeedbackView(View view) { return this; }

        public Builder setMediaView(MediaView view) { return this; }

        public NativeAdViewBinder build() { return new NativeAdViewBinder(this); }
    }

    static void setText(View view, String text) {
        if (view instanceof TextView && text != null) ((TextView) view).setText(text);
    }
}
