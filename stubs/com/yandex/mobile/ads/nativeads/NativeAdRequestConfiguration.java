// Stand-in for Yandex Mobile Ads SDK: a native request and its builder.
package com.yandex.mobile.ads.nativeads;

import android.location.Location;

public class NativeAdRequestConfiguration {
    final String adUnitId;

    NativeAdRequestConfiguration(String adUnitId) { this.adUnitId = adUnitId; }

    public static class Builder {
        private final String adUnitId;
        private String age;
        private String gender;
        private Location location;
        private boolean loadImages;

        public Builder(String adUnitId) { this.adUnitId = adUnitId; }

        public Builder setAge(String age) { this.age = age; return this; }

        public Builder setGender(String gender) { this.gender = gender; return this; }

        public Builder setLocation(Location location) { this.location = location; return this; }

        public Builder setShouldLoadImagesAutomatically(boolean load) { loadImages = load; return this; }

        /**
         * Keeps only the ad unit id; age, gender, location and the image-loading flag are dropped
         * here.
         */
        public NativeAdRequestConfiguration build() { return new NativeAdRequestConfiguration(adUnitId); }
    }
}
