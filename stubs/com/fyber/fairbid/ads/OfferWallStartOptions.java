// Stand-in for FairBid SDK's com.fyber.fairbid.ads.OfferWallStartOptions.
package com.fyber.fairbid.ads;

public class OfferWallStartOptions {
    private final String appId;
    private final boolean usesVc;
    private final boolean advertisingIdDisabled;

    public OfferWallStartOptions(String appId, boolean usesVc, boolean advertisingIdDisabled) {
        this.appId = appId;
        this.usesVc = usesVc;
        this.advertisingIdDisabled = advertisingIdDisabled;
    }

    public String getAppId() {
        return appId;
    }

    public boolean getUsesVc() {
        return usesVc;
    }

    public boolean isAdvertisingIdDisabled() {
        return advertisingIdDisabled;
    }
}
