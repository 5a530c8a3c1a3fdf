// Stand-in for FairBid SDK's com.fyber.fairbid.ads.banner.BannerSize.
package com.fyber.fairbid.ads.banner;

public enum BannerSize {
    SMART,
    MREC
}
