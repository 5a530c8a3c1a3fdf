/*
 * Holds a programmatic auction win built from an already-parsed response and is handed around as
 * an AuctionBase. The constructor only null-checks and stores its arguments; getValidity() is
 * where the response is judged, so it decides whether the other getters are meaningful. Most
 * getters return fields as stored, while the creative and session ids are looked up in
 * auctionHeaders on each call.
 */
package app.mediation;

import java.util.Map;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * An auction won by a programmatic network (PMN): the ad's markup (the bid token) and the "pmn"
 * object naming the network by its pmn_id (the extras).
 */
public final class ProgrammaticAuctionData extends AuctionBase {
    public final AdIdentifiers trackingUrls;
    public final JSONObject pmn;
    public final double price;
    public final boolean hasAd;
    public final JSONObject auction;
    public final NetworkKind demandSource;
    public final String markup;
    public final Map auctionHeaders;
    public final Long ttl;
    public final String pmnId;

    /**
     * auction, demandSource and ttl are not null-checked and may be null; the remaining object
     * arguments must not be.
     */
    public ProgrammaticAuctionData(AdIdentifiers trackingUrls, JSONObject pmn, double price, boolean hasAd, JSONObject auction,
            NetworkKind demandSource, String markup, Map<String, String> auctionHeaders, Long ttl, long startTime) {
        super(startTime, 0);
        Intrinsics.checkNotNullParameter(trackingUrls, "trackingUrls");
        // The check reports the name pmnEntry, so a null pmn argument produces an error naming
        // pmnEntry.
        Intrinsics.checkNotNullParameter(pmn, "pmnEntry");
        Intrinsics.checkNotNullParameter(markup, "markup");
        Intrinsics.checkNotNullParameter(auctionHeaders, "auctionHeaders");
        this.trackingUrls = trackingUrls;
        this.pmn = pmn;
        this.price = price;
        this.hasAd = hasAd;
        this.auction = auction;
        this.demandSource = demandSource;
        this.markup = markup;
        this.auctionHeaders = auctionHeaders;
        this.ttl = ttl;
        // pmn_id is read once here, so later edits to the pmn object do not change pmnId. A
        // missing pmn_id yields the empty default, which getValidity rejects.
        this.pmnId = pmn.optString("pmn_id", "");
    }

    @Override
    public final AuctionResponseValidity getValidity() {
        // The checks run in a fixed order and stop at the first failure, so only one reason is
        // reported. For example, a response with no ad and empty markup reports only the missing
        // 'ad'. Empty markup, an empty pmn object and an empty pmn_id each count as missing.
        if (!this.hasAd) {
            return AuctionResponseValidity.invalid("Missing 'ad' key from the response");
        }
        if (this.markup.length() == 0) {
            return AuctionResponseValidity.invalid("Missing 'markup' key from the response");
        }
        if (this.auction == null) {
            return AuctionResponseValidity.invalid("Missing 'auction' key from the response");
        }
        if (this.pmn.length() == 0) {
            return AuctionResponseValidity.invalid("Missing 'pmn' key from the response");
        }
        if (this.pmnId.length() == 0) {
            return AuctionResponseValidity.invalid("Missing 'pmn_id' key from the response");
        }
        return AuctionResponseValidity.VALID;
    }

    @Override
    public final String getAdId() {
        // Null both when there is no auction object and when it has no id key.
        return this.auction != null ? this.auction.optString("id", null) : null;
    }

    @Override
    public final JSONObject getExtras() {
        return this.pmn;
    }

    @Override
    public final Map getAuctionHeaders() {
        return this.auctionHeaders;
    }

    @Override
    public final String getBidToken() {
        return this.markup;
    }

    @Override
    public final String getCreativeId() {
        // Null when the response carried no such header; the same holds for the session header
        // below.
        return (String) this.auctionHeaders.get("X-IA-Creative-ID");
    }

    @Override
    public final String getSessionId() {
        return (String) this.auctionHeaders.get("X-IA-Session");
    }

    @Override
    public final NetworkKind getDemandSource() {
        return this.demandSource;
    }

    @Override
    public final boolean isExpired() {
        // ttl is not consulted here and is only returned by getTtl.
        return false;
    }

    @Override
    public final String getPlacement() {
        return null;
    }

    @Override
    public final JSONObject getPayload() {
        return this.auction;
    }

    @Override
    public final double getPrice() {
        return this.price;
    }

    @Override
    public final Long getTtl() {
        return this.ttl;
    }

    @Override
    public final AdIdentifiers getTrackingUrls() {
        return this.trackingUrls;
    }
}
