// Stand-in for Vungle (Liftoff) SDK 6: Banners; loadBanner "loads" a placeholder, getBanner gives its view.
package com.vungle.warren;

public final class Banners {
    public static void loadBanner(String placementId, BannerAdConfig config, LoadAdCallback callback) {
        loadBanner(placementId, null, config, callback);
    }

    public static void loadBanner(String placementId, String markup, BannerAdConfig config, LoadAdCallback callback) {
        Vungle.loadAd(placementId, markup, config, callback);
    }

    /**
     * The size is ignored here; the real call also requires the loaded banner to match it.
     */
    public static boolean canPlayAd(String placementId, String markup, AdConfig.AdSize size) { return Vungle.canPlayAd(placementId, markup); }

    public static VungleBanner getBanner(String placementId, BannerAdConfig config, PlayAdCallback callback) {
        return getBanner(placementId, null, config, callback);
    }

    public static VungleBanner getBanner(String placementId, String markup, BannerAdConfig config, PlayAdCallback callback) {
        // Like the SDK, no banner before init (the context comes from init) or before a load.
        if (Vungle.appContext == null || !Vungle.LOADED.remove(Vungle.key(placementId, markup))) return null;
        return new VungleBanner(Vungle.appContext, placementId, callback);
    }

}
