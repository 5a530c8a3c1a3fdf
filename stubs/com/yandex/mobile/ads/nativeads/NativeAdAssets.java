// Stand-in for Yandex Mobile Ads SDK: the assets of a native ad (the stand-in's own placeholder texts, no images).
package com.yandex.mobile.ads.nativeads;

public class NativeAdAssets {
    public String getTitle() { return "Yandex ad"; }

    public String getBody() { return "Placeholder native ad"; }

    public String getCallToAction() { return "Open"; }

    public String getAge() { return null; }

    public String getDomain() { return null; }

    public String getPrice() { return null; }

    public String getSponsored() { return null; }

    public String getWarning() { return null; }

    public String getReviewCount() { return null; }

    public Float getRating() { return null; }

    public NativeAdImage getIcon() { return null; }

    public NativeAdImage getImage() { return null; }

    /**
     * Always a new media asset with a fixed 16:9 ratio, whatever the ad.
     */
    public NativeAdMedia getMedia() { return new NativeAdMedia(16f / 9f); }

    public boolean isFeedbackAvailable() { return false; }
}
