// Stand-in for FairBid SDK's com.fyber.fairbid.sdk.configs.adtransparency.AdTransparencyConfiguration: the ad-transparency settings; e is the default (nothing configured).
package com.fyber.fairbid.sdk.configs.adtransparency;

public final class AdTransparencyConfiguration {
    public static final AdTransparencyConfiguration e = new AdTransparencyConfiguration();
}
