// Stand-in for FairBid SDK's com.fyber.fairbid.adtransparency.interceptors.vungle.VungleInterceptor: metadata store for Vungle ads.
package com.fyber.fairbid.adtransparency.interceptors.vungle;

import com.fyber.fairbid.adtransparency.interceptors.AbstractInterceptor;
import com.fyber.fairbid.mediation.Network;

public final class VungleInterceptor extends AbstractInterceptor {
    public static final VungleInterceptor INSTANCE = new VungleInterceptor();

    @Override
    public String getNetwork() {
        return Network.VUNGLE.getCanonicalName();
    }
}
