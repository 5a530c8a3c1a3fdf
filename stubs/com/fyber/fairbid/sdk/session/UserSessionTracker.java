// Stand-in for FairBid SDK's com.fyber.fairbid.sdk.session.UserSessionTracker: the current and past user sessions.
package com.fyber.fairbid.sdk.session;

import java.util.ArrayList;
import java.util.List;

public class UserSessionTracker {
    private final List<UserSessionState> sessions = new ArrayList<>();
    private UserSessionState current = new UserSessionState();
    private int auctions;
    private boolean inBackground;

    /** A stay in the background at least this long ends the session. */
    public static final long SESSION_TIMEOUT_SECONDS = 30 * 60;

    public UserSessionTracker() {
        sessions.add(current);
    }

    public synchronized UserSessionState getCurrentSession() {
        return current;
    }

    public synchronized List<UserSessionState> getAllSessions() {
        return new ArrayList<>(sessions);
    }

    public synchronized UserSessionState startNewSession() {
        current = new UserSessionState();
        sessions.add(current);
        return current;
    }

    public synchronized void trackAuction() {
        auctions++;
    }

    /** The app went to the background. */
    public synchronized void trackBackground() {
        inBackground = true;
    }

    /** The app is back in front after secondsAway: a stay away of SESSION_TIMEOUT_SECONDS or more starts a new session. */
    public synchronized void trackForeground(long secondsAway) {
        if (inBackground && secondsAway >= SESSION_TIMEOUT_SECONDS) {
            startNewSession();
        }
        inBackground = false;
    }

    public synchronized int getAuctionCount() {
        return auctions;
    }
}
