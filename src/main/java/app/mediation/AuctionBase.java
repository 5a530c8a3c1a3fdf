/*
 * Defines what every auction bid reply must expose, so the rest of mediation can price, track and
 * expire it without knowing the reply's format. Subclasses supply all the values. The base only
 * stores the creation time and the timeout.
 */
package app.mediation;

import org.json.JSONObject;

import java.util.Map;

/**
 * What an auction answered for one bid: price, demand source, expiry and the tracking data sent
 * along with it. AuctionResponse is the auction's own answer.
 */
public abstract class AuctionBase {
    /** When the bid was made, and how long it stays valid (0 = no timeout). */
    public final long startTime;
    public final long timeoutMillis;

    /**
     * The no-argument form stamps the current wall-clock time in milliseconds.
     */
    protected AuctionBase() {
        this(System.currentTimeMillis(), 0);
    }

    protected AuctionBase(long startTime, long timeoutMillis) {
        this.startTime = startTime;
        this.timeoutMillis = timeoutMillis;
    }

    public abstract String getAdId();

    public abstract JSONObject getExtras();

    public abstract Map getAuctionHeaders();

    public abstract String getBidToken();

    public abstract String getCreativeId();

    public abstract String getSessionId();

    public abstract NetworkKind getDemandSource();

    public abstract boolean isExpired();

    public abstract String getPlacement();

    public abstract JSONObject getPayload();

    public abstract double getPrice();

    public abstract Long getTtl();

    public abstract AdIdentifiers getTrackingUrls();

    /** Whether the reply holds what its kind needs (the auction's response handler checks it). */
    public AuctionResponseValidity getValidity() {
        // Defaults to valid; only a subclass that overrides this can report a problem.
        return AuctionResponseValidity.VALID;
    }
}
