// Stand-in for FairBid SDK's com.fyber.fairbid.ads.ImpressionData: what one shown impression earned and who served it.
package com.fyber.fairbid.ads;

public interface ImpressionData {
    enum PriceAccuracy {
        UNDISCLOSED,
        PREDICTED,
        PROGRAMMATIC
    }

    String getAdvertiserDomain();

    String getCampaignId();

    String getCountryCode();

    String getCreativeId();

    String getCurrency();

    String getDemandSource();

    int getImpressionDepth();

    String getImpressionId();

    String getNetworkInstanceId();

    double getNetPayout();

    PlacementType getPlacementType();

    PriceAccuracy getPriceAccuracy();

    String getRenderingSdk();

    String getRenderingSdkVersion();

    String getVariantId();

    String getJsonString();
}
