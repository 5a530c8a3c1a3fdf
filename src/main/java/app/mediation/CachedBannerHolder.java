/*
 * Pairs a marketplace cached banner with its banner wrapper adapter, both fixed at construction,
 * in an object typed as a BannerAdListener.
 */
package app.mediation;

import app.banner.BannerAdListener;

public final class CachedBannerHolder implements BannerAdListener {
    public final MarketplaceCachedBannerAd cachedBannerAd;
    public final BannerWrapperAdapter bannerWrapper;

    public CachedBannerHolder(MarketplaceCachedBannerAd cachedBannerAd, BannerWrapperAdapter bannerWrapper) {
        this.cachedBannerAd = cachedBannerAd;
        this.bannerWrapper = bannerWrapper;
    }
}
