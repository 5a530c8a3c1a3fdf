/*
 * Fills ImpressionData for a show with no fill. Four constructor values come back through their
 * getters, and every other getter returns a fixed value.
 */
package app.mediation;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.PlacementType;

/**
 * Impression data for a show that had no fill: only the placement type, the impression depth,
 * the ad unit (reported as the variant id) and the request id (as the impression id) are known;
 * nothing was earned.
 */
public final class NoFillImpressionData implements ImpressionData {
    public final PlacementType placementType;
    public final int impressionDepth;
    public final String adUnitId;
    public final String requestId;

    public NoFillImpressionData(PlacementType placementType, int impressionDepth, String adUnitId, String requestId) {
        this.placementType = placementType;
        this.impressionDepth = impressionDepth;
        this.adUnitId = adUnitId;
        this.requestId = requestId;
    }

    /**
     * Fields that describe the serving network are null, because no network served an ad.
     */
    public String getAdvertiserDomain() {
        return null;
    }

    public String getCampaignId() {
        return null;
    }

    public String getCountryCode() {
        return null;
    }

    public String getCreativeId() {
        return null;
    }

    public String getCurrency() {
        // The currency is fixed at USD even though the payout is zero, so code that reads both
        // never finds a null currency.
        return "USD";
    }

    public String getDemandSource() {
        return null;
    }

    public int getImpressionDepth() {
        return this.impressionDepth;
    }

    public String getImpressionId() {
        // The request id doubles as the impression id, so two no-fill shows from the same request
        // report the same id.
        return this.requestId;
    }

    public String getNetworkInstanceId() {
        return null;
    }

    public double getNetPayout() {
        return 0.0d;
    }

    public PlacementType getPlacementType() {
        return this.placementType;
    }

    public ImpressionData.PriceAccuracy getPriceAccuracy() {
        // The zero payout is paired with UNDISCLOSED rather than a precise accuracy.
        return ImpressionData.PriceAccuracy.UNDISCLOSED;
    }

    public String getRenderingSdk() {
        return null;
    }

    public String getRenderingSdkVersion() {
        return null;
    }

    public String getVariantId() {
        // The ad unit id is reported through the variant id, and no other getter exposes it.
        return this.adUnitId;
    }
}
