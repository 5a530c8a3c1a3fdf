// Part of the FairBid SDK stand-in: the impression data a placeholder ad reports (nothing earned, no network).
package com.fyber.fairbid.ads;

final class PlaceholderImpressionData implements ImpressionData {
    private final String placementId;
    private final PlacementType placementType;

    PlaceholderImpressionData(String placementId, PlacementType placementType) {
        this.placementId = placementId;
        this.placementType = placementType;
    }

    @Override public String getAdvertiserDomain() { return null; }
    @Override public String getCampaignId() { return null; }
    @Override public String getCountryCode() { return null; }
    @Override public String getCreativeId() { return null; }
    @Override public String getCurrency() { return "USD"; }
    @Override public String getDemandSource() { return null; }
    @Override public int getImpressionDepth() { return 0; }
    @Override public String getImpressionId() { return placementId; }
    @Override public String getNetworkInstanceId() { return null; }
    @Override public double getNetPayout() { return 0.0; }
    @Override public PlacementType getPlacementType() { return placementType; }
    @Override public PriceAccuracy getPriceAccuracy() { return PriceAccuracy.UNDISCLOSED; }
    @Override public String getRenderingSdk() { return "placeholder"; }
    @Override public String getRenderingSdkVersion() { return null; }
    @Override public String getVariantId() { return null; }
    @Override public String getJsonString() { return "{}"; }
}
