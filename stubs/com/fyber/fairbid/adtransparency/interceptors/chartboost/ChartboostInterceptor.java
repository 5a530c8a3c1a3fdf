// Stand-in for FairBid SDK's com.fyber.fairbid.adtransparency.interceptors.chartboost.ChartboostInterceptor: metadata store for Chartboost ads.
package com.fyber.fairbid.adtransparency.interceptors.chartboost;

import com.fyber.fairbid.adtransparency.interceptors.AbstractInterceptor;
import com.fyber.fairbid.mediation.Network;

public final class ChartboostInterceptor extends AbstractInterceptor {
    public static final ChartboostInterceptor INSTANCE = new ChartboostInterceptor();

    @Override
    public String getNetwork() {
        return Network.CHARTBOOST.getCanonicalName();
    }
}
