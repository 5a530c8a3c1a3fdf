// Stand-in for FairBid SDK's mediate-endpoint handler (obfuscated as com.fyber.fairbid.mediation.config.c_2): after an ad shows, the SDK asks its config ("mediate") endpoint again. No config endpoint is served here, so a refresh only records when it was asked for, and for what kind of request.
package com.fyber.fairbid.mediation.config;

public class c_2 {
    /** Runs the refresh tasks handed to it. */
    public final RefreshRunner a = new RefreshRunner();
    /** When a refresh was last asked for (0 = never), and whether for a test-suite request. */
    public volatile long lastRefreshRequestMillis;
    public volatile boolean lastRefreshForTestSuite;

    public static final class RefreshRunner {
        /** Runs the refresh task on the calling thread. */
        public void a(Runnable refresh, boolean isTestSuiteRequest) {
            refresh.run();
        }
    }
}
