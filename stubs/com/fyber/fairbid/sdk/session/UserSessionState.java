// Stand-in for FairBid SDK's com.fyber.fairbid.sdk.session.UserSessionState: counts for one user session.
package com.fyber.fairbid.sdk.session;

import com.fyber.fairbid.internal.Constants;

import java.util.EnumMap;
import java.util.Map;
import java.util.UUID;

public class UserSessionState {
    private final String id = UUID.randomUUID().toString();
    private final long startTimestamp = System.currentTimeMillis();
    private final Map<Constants.AdType, Integer> impressions = new EnumMap<>(Constants.AdType.class);
    private final Map<Constants.AdType, Integer> clicks = new EnumMap<>(Constants.AdType.class);
    private int completions;

    public String getId() {
        return id;
    }

    public synchronized int impressionsFor(Constants.AdType adType) {
        Integer n = impressions.get(adType);
        return n != null ? n : 0;
    }

    public synchronized int clicksFor(Constants.AdType adType) {
        Integer n = clicks.get(adType);
        return n != null ? n : 0;
    }

    public synchronized void trackImpression(Constants.AdType adType) {
        impressions.put(adType, impressionsFor(adType) + 1);
    }

    public synchronized void trackClick(Constants.AdType adType) {
        clicks.put(adType, clicksFor(adType) + 1);
    }

    public synchronized void trackCompletion() {
        completions++;
    }

    public synchronized int getCompletions() {
        return completions;
    }

    /** Milliseconds since the session started, as of now. */
    public long getDuration() {
        return System.currentTimeMillis() - startTimestamp;
    }

    /** Milliseconds between the session start and the given time. */
    public long getAge(long now) {
        return now - startTimestamp;
    }
}
