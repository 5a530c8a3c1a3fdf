// Stand-in for FairBid SDK's com.fyber.fairbid.internal.f (obfuscated): the configuration half of the SDK's service locator
// (reached as e_2.b). k() is the mediation configuration; A the account's extra data for analytics events (none
// while FairBid has not been started with any).
package com.fyber.fairbid.internal;

import com.fyber.fairbid.mediation.config.MediationConfig;

import app.mediation.ExtraDataProvider;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class f_2 {
    private final MediationConfig mediationConfig = new MediationConfig();
    public final Lazy<ExtraDataProvider> A = LazyKt.lazy(() -> () -> null);

    f_2() {
    }

    public MediationConfig k() {
        return mediationConfig;
    }
}
