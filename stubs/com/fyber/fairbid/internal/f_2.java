// Stand-in for FairBid SDK's com.fyber.fairbid.internal.f (obfuscated): the configuration half of the SDK's service locator
// (reached as e_2.b). k() is the mediation configuration; A the account's extra data for analytics events (none
// while FairBid has not been started with any); c() the app's context reference (empty until FairBid is started
// with a context), i_4 the context holder built from it; c FairBid's running state; g() the advertising-id settings.
package com.fyber.fairbid.internal;

import com.fyber.fairbid.mediation.config.MediationConfig;

import app.mediation.AdvertisingIdSettings;
import app.mediation.ExtraDataProvider;
import app.mediation.LazyContextHolder;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class f_2 {
    private final MediationConfig mediationConfig = new MediationConfig();
    public final Lazy<ExtraDataProvider> A = LazyKt.lazy(() -> () -> null);
    private final ContextReference contextReference = new ContextReference();
    public final Lazy<LazyContextHolder> i_4 = LazyKt.lazy(() -> new LazyContextHolder(contextReference.getApplicationContext()));
    public final Lazy<FairBidState> c = LazyKt.lazy(FairBidState::new);
    private final Lazy<AdvertisingIdSettings> advertisingIdSettings = LazyKt.lazy(() -> new AdvertisingIdSettings(c.getValue()));

    f_2() {
    }

    public MediationConfig k() {
        return mediationConfig;
    }

    public ContextReference c() {
        return contextReference;
    }

    public AdvertisingIdSettings g() {
        return advertisingIdSettings.getValue();
    }
}
