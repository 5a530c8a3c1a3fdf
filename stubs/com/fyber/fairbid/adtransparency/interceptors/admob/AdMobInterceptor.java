// Stand-in for FairBid SDK's com.fyber.fairbid.adtransparency.interceptors.admob.AdMobInterceptor: metadata store for AdMob ads.
package com.fyber.fairbid.adtransparency.interceptors.admob;

import com.fyber.fairbid.adtransparency.interceptors.AbstractInterceptor;
import com.fyber.fairbid.mediation.Network;

public final class AdMobInterceptor extends AbstractInterceptor {
    public static final AdMobInterceptor INSTANCE = new AdMobInterceptor();

    @Override
    public String getNetwork() {
        return Network.ADMOB.getCanonicalName();
    }
}
