// Stand-in for FairBid SDK's com.fyber.fairbid.adtransparency.interceptors.mintegral.MintegralInterceptor: metadata store for Mintegral ads.
package com.fyber.fairbid.adtransparency.interceptors.mintegral;

import com.fyber.fairbid.adtransparency.interceptors.AbstractInterceptor;
import com.fyber.fairbid.mediation.Network;

public final class MintegralInterceptor extends AbstractInterceptor {
    public static final MintegralInterceptor INSTANCE = new MintegralInterceptor();

    @Override
    public String getNetwork() {
        return Network.MINTEGRAL.getCanonicalName();
    }
}
