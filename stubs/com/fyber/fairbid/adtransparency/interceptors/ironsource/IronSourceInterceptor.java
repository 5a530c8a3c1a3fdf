// Stand-in for FairBid SDK's com.fyber.fairbid.adtransparency.interceptors.ironsource.IronSourceInterceptor: metadata store for IronSource ads.
package com.fyber.fairbid.adtransparency.interceptors.ironsource;

import com.fyber.fairbid.adtransparency.interceptors.AbstractInterceptor;
import com.fyber.fairbid.mediation.Network;

public final class IronSourceInterceptor extends AbstractInterceptor {
    public static final IronSourceInterceptor INSTANCE = new IronSourceInterceptor();

    @Override
    public String getNetwork() {
        return Network.IRONSOURCE.getCanonicalName();
    }
}
