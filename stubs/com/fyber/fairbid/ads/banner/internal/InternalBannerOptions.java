// Stand-in for FairBid SDK's com.fyber.fairbid.ads.banner.internal.InternalBannerOptions: where and how a banner is placed.
package com.fyber.fairbid.ads.banner.internal;

import android.view.ViewGroup;

import com.fyber.fairbid.ads.banner.BannerOptions;
import com.fyber.fairbid.ads.banner.BannerSize;

public class InternalBannerOptions {
    public int position = 80;
    private ViewGroup container;
    private BannerSize bannerSize = BannerSize.SMART;
    private BannerOptions.RefreshMode refreshMode = BannerOptions.RefreshMode.AUTO;
    private boolean adaptive;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public BannerSize getBannerSize() {
        return bannerSize;
    }

    public void setBannerSize(BannerSize bannerSize) {
        this.bannerSize = bannerSize;
    }

    public BannerOptions.RefreshMode getRefreshMode() {
        return refreshMode;
    }

    public void setRefreshMode(BannerOptions.RefreshMode refreshMode) {
        this.refreshMode = refreshMode;
    }

    public boolean isAdaptive() {
        return adaptive;
    }

    public void setAdaptive(boolean adaptive) {
        this.adaptive = adaptive;
    }

    /** Same size, refresh mode and adaptiveness, whatever the position and container. */
    public boolean equalsExceptPositionOrContainer(InternalBannerOptions other) {
        return other != null && bannerSize == other.bannerSize && refreshMode == other.refreshMode && adaptive == other.adaptive;
    }
}
