// Stand-in for FairBid SDK's com.fyber.fairbid.ads.banner.BannerOptions: the public banner options.
package com.fyber.fairbid.ads.banner;

import android.view.ViewGroup;

import com.fyber.fairbid.ads.banner.internal.InternalBannerOptions;

public class BannerOptions {
    public enum RefreshMode {
        AUTO,
        MANUAL
    }

    private final InternalBannerOptions internalOptions = new InternalBannerOptions();

    public BannerOptions placeInContainer(ViewGroup container) {
        internalOptions.setContainer(container);
        return this;
    }

    public BannerOptions placeAtTheTop() {
        internalOptions.setPosition(48);
        return this;
    }

    public BannerOptions placeAtTheBottom() {
        internalOptions.setPosition(80);
        return this;
    }

    public BannerOptions withSize(BannerSize size) {
        internalOptions.setBannerSize(size);
        return this;
    }

    public BannerOptions setRefreshMode(RefreshMode mode) {
        internalOptions.setRefreshMode(mode);
        return this;
    }

    public BannerOptions withRefreshMode(RefreshMode mode) {
        internalOptions.setRefreshMode(mode);
        return this;
    }

    public BannerOptions setAdaptive(boolean adaptive) {
        internalOptions.setAdaptive(adaptive);
        return this;
    }

    public InternalBannerOptions getInternalOptions() {
        return internalOptions;
    }
}
