// Stand-in for FairBid SDK's com.fyber.fairbid.adtransparency.interceptors.applovin.AppLovinInterceptor: metadata store for AppLovin ads.
package com.fyber.fairbid.adtransparency.interceptors.applovin;

import com.fyber.fairbid.adtransparency.interceptors.AbstractInterceptor;
import com.fyber.fairbid.mediation.Network;

public final class AppLovinInterceptor extends AbstractInterceptor {
    public static final AppLovinInterceptor INSTANCE = new AppLovinInterceptor();

    @Override
    public String getNetwork() {
        return Network.APPLOVIN.getCanonicalName();
    }
}
