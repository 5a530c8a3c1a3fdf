// Stand-in for FairBid SDK's com.fyber.fairbid.common.lifecycle.FetchOptions: what one network fetch asks for.
package com.fyber.fairbid.common.lifecycle;

import com.fyber.fairbid.ads.banner.internal.InternalBannerOptions;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.sdk.ads.PMNAd;
import com.fyber.fairbid.sdk.placements.Placement;

public class FetchOptions {
    public static final Companion Companion = new Companion();

    private final String networkName;
    private final Constants.AdType adType;
    private final Object screenUtils;
    private final String networkInstanceId;
    private final Placement placement;
    private final InternalBannerOptions internalBannerOptions;
    private final PMNAd pmnAd;
    private final String bidData;
    private final boolean fromAuction;
    private final String requestId;
    private final boolean isHybridSetup;

    public FetchOptions(Builder builder, Object unused) {
        this.networkName = builder.networkName;
        this.adType = builder.adType;
        this.screenUtils = builder.screenUtils;
        this.networkInstanceId = builder.networkInstanceId;
        this.placement = builder.placement;
        this.internalBannerOptions = builder.internalBannerOptions;
        this.pmnAd = builder.pmnAd;
        this.bidData = builder.bidData;
        this.fromAuction = builder.fromAuction;
        this.requestId = builder.requestId;
        this.isHybridSetup = builder.isHybridSetup;
    }

    public static Builder builder(String networkName, Constants.AdType adType, Object screenUtils) {
        return new Builder(networkName, adType, screenUtils);
    }

    public String getNetworkName() {
        return networkName;
    }

    public Constants.AdType getAdType() {
        return adType;
    }

    public String getNetworkInstanceId() {
        return networkInstanceId;
    }

    public Placement getPlacement() {
        return placement;
    }

    public InternalBannerOptions getInternalBannerOptions() {
        return internalBannerOptions;
    }

    public PMNAd getPmnAd() {
        return pmnAd;
    }

    public boolean isPmnLoad() {
        return pmnAd != null;
    }

    public String getBidData() {
        return bidData;
    }

    public boolean isFromAuction() {
        return fromAuction;
    }

    public String getRequestId() {
        return requestId;
    }

    public boolean isHybridSetup() {
        return isHybridSetup;
    }

    /** Tablet when the smallest screen width is at least 600dp. */
    public boolean isTablet() {
        if (screenUtils instanceof android.content.Context) {
            return ((android.content.Context) screenUtils).getResources().getConfiguration().smallestScreenWidthDp >= 600;
        }
        return android.content.res.Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static class Builder {
        public final String networkName;
        public final Constants.AdType adType;
        public final Object screenUtils;
        public String networkInstanceId = "";
        public Placement placement;
        public InternalBannerOptions internalBannerOptions;
        public PMNAd pmnAd;
        public String bidData;
        public boolean fromAuction;
        public String requestId;
        public boolean isHybridSetup;

        public Builder(String networkName, Constants.AdType adType, Object screenUtils) {
            this.networkName = networkName;
            this.adType = adType;
            this.screenUtils = screenUtils;
        }

        public FetchOptions build() {
            return new FetchOptions(this, null);
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
