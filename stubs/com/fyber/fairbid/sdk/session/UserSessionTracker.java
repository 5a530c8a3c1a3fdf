// Stand-in for FairBid SDK's com.fyber.fairbid.sdk.session.UserSessionTracker: the current and past user sessions.
package com.fyber.fairbid.sdk.session;

import java.util.ArrayList;
import java.util.List;

public class UserSessionTracker {
    private final List<UserSessionState> sessions = new ArrayList<>();
    private UserSessionState current = new UserSessionState();
    private int auctions;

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

    public synchronized int getAuctionCount() {
        return auctions;
    }
}
