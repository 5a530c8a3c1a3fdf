// Stand-in for FairBid SDK's com.fyber.fairbid.internal.f (obfuscated): the configuration half of the SDK's service locator
// (reached as e_2.b). k() is the mediation configuration.
package com.fyber.fairbid.internal;

import com.fyber.fairbid.mediation.config.MediationConfig;

public final class f_2 {
    private final MediationConfig mediationConfig = new MediationConfig();

    f_2() {
    }

    public MediationConfig k() {
        return mediationConfig;
    }
}
