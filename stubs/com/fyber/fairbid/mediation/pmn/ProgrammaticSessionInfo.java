// Stand-in for FairBid SDK's com.fyber.fairbid.mediation.pmn.ProgrammaticSessionInfo: what a programmatic network hands the
// auction for one instance (its PMN name, app id and session).
package com.fyber.fairbid.mediation.pmn;

public final class ProgrammaticSessionInfo {
    private final String programmaticName;
    private final String appId;
    private final String sessionId;

    public ProgrammaticSessionInfo(String programmaticName, String appId, String sessionId) {
        this.programmaticName = programmaticName;
        this.appId = appId;
        this.sessionId = sessionId;
    }

    public String getProgrammaticName() {
        return programmaticName;
    }

    public String getAppId() {
        return appId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
