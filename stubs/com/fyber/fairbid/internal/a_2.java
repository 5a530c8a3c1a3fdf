// Stand-in for FairBid SDK's com.fyber.fairbid.internal.a (obfuscated): the SDK configuration's section for an ad type.
package com.fyber.fairbid.internal;

import app.mediation.AdFormats;
import app.mediation.ConfigScope;

public final class a_2 {
    private a_2() {
    }

    /** The banner, interstitial or rewarded section; an unknown ad type has none. */
    public static ConfigScope a(Constants.AdType adType, AdFormats sdkConfiguration) {
        switch (adType) {
            case BANNER:
                return sdkConfiguration.getBanner();
            case INTERSTITIAL:
                return sdkConfiguration.getInterstitial();
            case REWARDED:
                return sdkConfiguration.getRewarded();
            default:
                throw new IllegalArgumentException("No configuration for ad type " + adType);
        }
    }
}
