// Stand-in for FairBid SDK's mediate-endpoint refresh task (obfuscated as com.fyber.fairbid.mediation.config.a_2): records the refresh request on its handler (see c_2).
package com.fyber.fairbid.mediation.config;

public class a_2 implements Runnable {
    private final c_2 handler;
    private final boolean isTestSuiteRequest;

    public a_2(c_2 handler, boolean isTestSuiteRequest) {
        this.handler = handler;
        this.isTestSuiteRequest = isTestSuiteRequest;
    }

    @Override
    public void run() {
        handler.lastRefreshRequestMillis = System.currentTimeMillis();
        handler.lastRefreshForTestSuite = isTestSuiteRequest;
    }
}
