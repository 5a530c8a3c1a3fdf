// Stand-in for Yandex Mobile Ads SDK: a loaded native ad; binding fills the title, body and call-to-action views.
package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.common.ImpressionData;

public class NativeAd {
    private final NativeAdAssets assets = new NativeAdAssets();
    private NativeAdEventListener listener;

    public NativeAdAssets getAdAssets() { return assets; }

    public void setNativeAdEventListener(NativeAdEventListener listener) { this.listener = listener; }

    /**
     * Fills only title, body and call-to-action; the real SDK binds every asset view given.
     */
    public void bindNativeAd(NativeAdViewBinder binder) throws NativeAdException {
        if (binder.nativeAdView == null) throw new NativeAdException("No NativeAdView");
        NativeAdViewBinder.setText(binder.titleView, assets.getTitle());
        NativeAdViewBinder.setText(binder.bodyView, assets.getBody());
        NativeAdViewBinder.setText(binder.callToActionView, assets.getCallToAction());
        if (listener != null) listener.onImpression(new ImpressionData("{}"));
    }
}
