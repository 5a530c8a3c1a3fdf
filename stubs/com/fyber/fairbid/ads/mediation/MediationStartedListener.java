// Stand-in for FairBid SDK's com.fyber.fairbid.ads.mediation.MediationStartedListener: told when each mediated network starts or fails to.
package com.fyber.fairbid.ads.mediation;

public interface MediationStartedListener {
    void onNetworkStarted(MediatedNetwork network);

    void onNetworkFailedToStart(MediatedNetwork network, String errorMessage);
}
