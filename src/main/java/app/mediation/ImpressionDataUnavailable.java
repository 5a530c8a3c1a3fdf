/*
 * Answers every ImpressionData getter from four constructor values and fixed constants, so callers
 * get a complete object even when nothing else about the impression is known. All fields are
 * final, so an instance never changes after construction.
 */
package app.mediation;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.PlacementType;

/**
 * The impression reported when the network result can't describe one: no revenue (undisclosed), no
 * network or demand source, only the placement type, depth, country and variant.
 */
public final class ImpressionDataUnavailable implements ImpressionData {
    /**
     * Shared by every instance and always returned by getPriceAccuracy. It marks the zero payout
     * as undisclosed rather than as an actual price.
     */
    public static final ImpressionData.PriceAccuracy DEFAULT_PRICE_ACCURACY = ImpressionData.PriceAccuracy.UNDISCLOSED;

    public final PlacementType placementType;
    public final int impressionDepth;
    public final String countryCode;
    public final String variantId;

    /**
     * No argument is null-checked, so a null country code or variant id is passed straight through
     * to its getter.
     */
    public ImpressionDataUnavailable(PlacementType placementType, int impressionDepth, String countryCode, String variantId) {
        this.placementType = placementType;
        this.impressionDepth = impressionDepth;
        this.countryCode = countryCode;
        this.variantId = variantId;
    }

    @Override
    public String getAdvertiserDomain() {
        return null;
    }

    @Override
    public String getCampaignId() {
        return null;
    }

    @Override
    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public String getCreativeId() {
        return null;
    }

    @Override
    public String getCurrency() {
        // The currency is fixed while getNetPayout always returns 0.0, so together they read as
        // zero US dollars.
        return "USD";
    }

    @Override
    public String getDemandSource() {
        return null;
    }

    @Override
    public int getImpressionDepth() {
        return impressionDepth;
    }

    @Override
    public String getImpressionId() {
        return null;
    }

    @Override
    public String getNetworkInstanceId() {
        return null;
    }

    @Override
    public double getNetPayout() {
        return 0.0d;
    }

    @Override
    public PlacementType getPlacementType() {
        return placementType;
    }

    @Override
    public PriceAccuracy getPriceAccuracy() {
        return DEFAULT_PRICE_ACCURACY;
    }

    @Override
    public String getRenderingSdk() {
        return null;
    }

    @Override
    public String getRenderingSdkVersion() {
        return null;
    }

    @Override
    public String getVariantId() {
        return variantId;
    }
}
