package app.mediation;

import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;

/**
 * An auction reply whose ad type header was missing or not one the SDK knows: never valid.
 */
public final class UnknownAuctionResponse extends AuctionBase {

    public UnknownAuctionResponse(long startTime) {
        super(startTime, 0);
    }

    @Override
    public final AuctionResponseValidity getValidity() {
        return AuctionResponseValidity.invalid("There was an error retrieving the ad type from the response");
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

    @Override
    public final NetworkKind getDemandSource() {
        return NetworkKind.UNKNOWN;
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
        return AdIdentifiers.EMPTY;
    }
}
