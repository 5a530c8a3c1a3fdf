// Stand-in for FairBid SDK's com.fyber.fairbid.adtransparency.interceptors.unityads.UnityAdsInterceptor: metadata store for UnityAds ads.
package com.fyber.fairbid.adtransparency.interceptors.unityads;

import com.fyber.fairbid.adtransparency.interceptors.AbstractInterceptor;
import com.fyber.fairbid.mediation.Network;

public final class UnityAdsInterceptor extends AbstractInterceptor {
    public static final UnityAdsInterceptor INSTANCE = new UnityAdsInterceptor();

    @Override
    public String getNetwork() {
        return Network.UNITYADS.getCanonicalName();
    }
}
