// Stand-in for FairBid SDK's com.fyber.fairbid.adtransparency.interceptors.pangle.PangleInterceptor: metadata store for Pangle ads.
package com.fyber.fairbid.adtransparency.interceptors.pangle;

import com.fyber.fairbid.adtransparency.interceptors.AbstractInterceptor;
import com.fyber.fairbid.mediation.Network;

public final class PangleInterceptor extends AbstractInterceptor {
    public static final PangleInterceptor INSTANCE = new PangleInterceptor();

    @Override
    public String getNetwork() {
        return Network.PANGLE.getCanonicalName();
    }
}
