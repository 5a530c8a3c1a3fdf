// Stand-in for FairBid SDK's com.fyber.fairbid.sdk.session.UserSessionManager.
package com.fyber.fairbid.sdk.session;

public class UserSessionManager {
    private final UserSessionTracker tracker;

    public UserSessionManager(UserSessionTracker tracker) {
        this.tracker = tracker;
    }

    public UserSessionState getCurrentSession() {
        return tracker.getCurrentSession();
    }
}
