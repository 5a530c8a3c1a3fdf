// Stand-in for FairBid SDK's com.fyber.fairbid.mediation.config.MediationConfig: the mediation configuration the SDK loads.
// No remote configuration is fetched here: the SDK's defaults (empty ad-format scopes, no exchange data, test-suite popup
// off) are in place from construction, so the loaded future is complete at once.
package com.fyber.fairbid.mediation.config;

import app.mediation.AdFormats;

import com.fyber.fairbid.common.concurrency.SettableFuture;

import java.util.Collections;
import java.util.Map;

public class MediationConfig {
    private final AdFormats sdkConfiguration = new AdFormats();
    private final Map<String, Object> exchangeData = Collections.emptyMap();
    private final SettableFuture<Boolean> loadedFuture = SettableFuture.create();
    private final boolean testSuitePopupEnabled;

    public MediationConfig() {
        this(false);
    }

    public MediationConfig(boolean testSuitePopupEnabled) {
        this.testSuitePopupEnabled = testSuitePopupEnabled;
        loadedFuture.set(Boolean.TRUE);
    }

    public AdFormats getSdkConfiguration() {
        return sdkConfiguration;
    }

    public Map<String, Object> getExchangeData() {
        return exchangeData;
    }

    public SettableFuture<Boolean> getLoadedFuture() {
        return loadedFuture;
    }

    public boolean isLoaded() {
        return loadedFuture.isDone();
    }

    public boolean isTestSuitePopupEnabled() {
        return testSuitePopupEnabled;
    }
}
