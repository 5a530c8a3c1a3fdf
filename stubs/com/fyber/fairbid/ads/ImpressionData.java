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

    default String getJsonString() {
        return DefaultImpls.getJsonString(this);
    }

    /** The JSON form of an impression, as the Kotlin interface's default body builds it. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static String getJsonString(ImpressionData data) {
            org.json.JSONObject json = new org.json.JSONObject();
            try {
                json.put("advertiser_domain", data.getAdvertiserDomain());
                json.put("campaign_id", data.getCampaignId());
                json.put("country_code", data.getCountryCode());
                json.put("creative_id", data.getCreativeId());
                json.put("currency", data.getCurrency());
                json.put("demand_source", data.getDemandSource());
                json.put("impression_depth", data.getImpressionDepth());
                json.put("impression_id", data.getImpressionId());
                json.put("net_payout", data.getNetPayout());
                json.put("network_instance_id", data.getNetworkInstanceId());
                json.put("placement_type", data.getPlacementType());
                json.put("price_accuracy", data.getPriceAccuracy());
                json.put("rendering_sdk", data.getRenderingSdk());
                json.put("rendering_sdk_version", data.getRenderingSdkVersion());
                json.put("variant_id", data.getVariantId());
            } catch (org.json.JSONException e) {
                return "{}";
            }
            return json.toString();
        }
    }
}
