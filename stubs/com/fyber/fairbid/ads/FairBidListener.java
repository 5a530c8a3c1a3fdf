// Stand-in for FairBid SDK's com.fyber.fairbid.ads.FairBidListener: the app's listener for the SDK's start.
package com.fyber.fairbid.ads;

import com.fyber.fairbid.ads.mediation.MediationStartedListener;

public interface FairBidListener extends MediationStartedListener {
    void mediationStarted();

    void mediationFailedToStart(String errorMessage, int errorCode);
}
