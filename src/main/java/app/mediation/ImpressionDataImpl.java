/*
 * Immutable ImpressionData value: the constructor stores fourteen fields and each getter returns
 * its field unchanged. Currency is not stored, and getCurrency always returns USD. The JSON form
 * comes from the interface's DefaultImpls helper, and toString embeds that JSON along with every
 * field.
 */
package app.mediation;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.PlacementType;

public final class ImpressionDataImpl implements ImpressionData {
    public final ImpressionData.PriceAccuracy priceAccuracy;
    public final PlacementType placementType;
    public final String advertiserDomain;
    public final String impressionId;
    public final String variantId;
    public final String networkInstanceId;
    public final String renderingSdkVersion;
    public final int impressionDepth;
    public final String creativeId;
    public final String demandSource;
    /**
     * netPayout is not rounded here. toString prints it with Java's default double text, so 0.5
     * prints as 0.5 and 0.0001 as 1.0E-4.
     */
    public final double netPayout;
    public final String countryCode;
    public final String renderingSdk;
    public final String campaignId;

    /**
     * The arguments follow a different order from the field declarations, running from netPayout
     * to variantId. Most are Strings, so swapped arguments still compile; callers must match this
     * exact position order.
     */
    public ImpressionDataImpl(double netPayout, ImpressionData.PriceAccuracy priceAccuracy, String demandSource, String renderingSdk,
            String renderingSdkVersion, String networkInstanceId, PlacementType placementType, String countryCode, String impressionId,
            String advertiserDomain, String creativeId, String campaignId, int impressionDepth, String variantId) {
        this.netPayout = netPayout;
        this.priceAccuracy = priceAccuracy;
        this.demandSource = demandSource;
        this.renderingSdk = renderingSdk;
        this.renderingSdkVersion = renderingSdkVersion;
        this.networkInstanceId = networkInstanceId;
        this.placementType = placementType;
        this.countryCode = countryCode;
        this.impressionId = impressionId;
        this.advertiserDomain = advertiserDomain;
        this.creativeId = creativeId;
        this.campaignId = campaignId;
        this.impressionDepth = impressionDepth;
        this.variantId = variantId;
    }

    /**
     * Shared static ImpressionDataBuilder, created when the class is loaded.
     */
    public static final ImpressionDataBuilder companion = new ImpressionDataBuilder();

    public double getNetPayout() {
        return this.netPayout;
    }

    public String getCurrency() {
        return "USD";
    }

    public ImpressionData.PriceAccuracy getPriceAccuracy() {
        return this.priceAccuracy;
    }

    public String getDemandSource() {
        return this.demandSource;
    }

    public String getRenderingSdk() {
        return this.renderingSdk;
    }

    public String getRenderingSdkVersion() {
        return this.renderingSdkVersion;
    }

    public String getNetworkInstanceId() {
        return this.networkInstanceId;
    }

    public PlacementType getPlacementType() {
        return this.placementType;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public String getImpressionId() {
        return this.impressionId;
    }

    public String getAdvertiserDomain() {
        return this.advertiserDomain;
    }

    public String getCreativeId() {
        return this.creativeId;
    }

    public String getCampaignId() {
        return this.campaignId;
    }

    public int getImpressionDepth() {
        return this.impressionDepth;
    }

    public String getVariantId() {
        return this.variantId;
    }

    /**
     * Hands this object to ImpressionData.DefaultImpls. Nothing is cached here, so each call goes
     * through that helper again.
     */
    public String getJsonString() {
        return ImpressionData.DefaultImpls.getJsonString(this);
    }

    /**
     * The label reads ImpressionDataInternal. Null fields print as the text null, for example
     * creativeId='null'. Because getJsonString is called, every toString also produces the JSON.
     */
    public String toString() {
        return "ImpressionDataInternal{netPayout=" + this.netPayout + ", currency='" + this.getCurrency() + "', priceAccuracy=" + this.priceAccuracy +
                ", demandSource='" + this.demandSource + "', renderingSdk='" + this.renderingSdk + "', renderingSdkVersion='" +
                this.renderingSdkVersion + "', networkInstanceId='" + this.networkInstanceId + "', placementType=" + this.placementType +
                ", countryCode='" + this.countryCode + "', impressionId='" + this.impressionId + "', advertiserDomain='" + this.advertiserDomain +
                "', creativeId='" + this.creativeId + "', campaignId='" + this.campaignId + "', impressionDepth=" + this.impressionDepth +
                ", variantId='" + this.variantId + "', jsonString='" + this.getJsonString() + "'}";
    }
}
