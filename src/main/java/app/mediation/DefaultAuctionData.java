/*
 * Fills the auction data contract with fixed values so a fill without real auction data can still
 * pass through code that expects some. Only the start time differs between instances; every other
 * getter returns a constant, null or an empty value.
 */
package app.mediation;

import org.json.JSONObject;

import java.util.Collections;
import java.util.Map;

/**
 * The auction data of a fill that came with none (a waterfall winner, a fallback): only the time
 * it stands for. It is a traditional mediation fill, priced at 0, with no ids, headers or tracking.
 */
public class DefaultAuctionData extends AuctionBase {

    public DefaultAuctionData(long startTime) {
        super(startTime, 0);
    }

    @Override
    public final String getAdId() {
        return null;
    }

    @Override
    public final JSONObject getExtras() {
        return null;
    }

    @Override
    public final Map getAuctionHeaders() {
        // Returns an empty map rather than null, so callers can look up headers without a null
        // check; a session header lookup simply gives null.
        return Collections.emptyMap();
    }

    @Override
    public final String getBidToken() {
        return null;
    }

    @Override
    public final String getCreativeId() {
        return null;
    }

    @Override
    public final String getSessionId() {
        return null;
    }

    /**
     * This getter is not final, unlike the others, so a subclass may report a different demand
     * source.
     */
    @Override
    public NetworkKind getDemandSource() {
        return NetworkKind.TMN;
    }

    @Override
    public final boolean isExpired() {
        return false;
    }

    @Override
    public final String getPlacement() {
        return null;
    }

    @Override
    public final JSONObject getPayload() {
        return null;
    }

    @Override
    public final double getPrice() {
        return 0.0;
    }

    @Override
    public final Long getTtl() {
        return null;
    }

    @Override
    public final AdIdentifiers getTrackingUrls() {
        // Returns AdIdentifiers.EMPTY rather than null, so tracking code always has an object to
        // read.
        return AdIdentifiers.EMPTY;
    }
}
