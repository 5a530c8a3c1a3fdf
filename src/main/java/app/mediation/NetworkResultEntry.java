/*
 * Record pairing a network result with a timestamp and the AdFallbackBase request it came from;
 * all three fields are final and set once.
 */
package app.mediation;

import com.fyber.fairbid.mediation.NetworkResult;

public final class NetworkResultEntry {

    public final long timestamp;
    public final NetworkResult networkResult;
    public final AdFallbackBase adRequest;

    public NetworkResultEntry(long timestamp, NetworkResult networkResult, AdFallbackBase adUnitConfig) {
        this.timestamp = timestamp;
        this.networkResult = networkResult;
        this.adRequest = adUnitConfig;
    }
}
