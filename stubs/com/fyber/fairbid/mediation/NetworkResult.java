// Stand-in for FairBid SDK's com.fyber.fairbid.mediation.NetworkResult: the winning fetch of a waterfall with its pricing.
package com.fyber.fairbid.mediation;

import com.fyber.fairbid.common.lifecycle.FetchResult;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.display.NetworkModel;

import java.util.Map;

public class NetworkResult {
    private final FetchResult fetchResult;
    private final NetworkModel networkModel;
    private final NetworkAdapter networkAdapter;
    private final String impressionId;
    private final double cpm;
    private final double pricingValue;
    private final String demandSource;
    private final Map<String, Object> extraInstanceData;
    private final String advertiserDomain;
    private final String campaignId;
    private final String creativeId;

    private NetworkResult(Builder b) {
        this.fetchResult = b.fetchResult;
        this.networkModel = b.networkModel;
        this.networkAdapter = b.networkAdapter;
        this.impressionId = b.impressionId;
        this.cpm = b.cpm;
        this.pricingValue = b.pricingValue;
        this.demandSource = b.demandSource;
        this.extraInstanceData = b.extraInstanceData;
        this.advertiserDomain = b.advertiserDomain;
        this.campaignId = b.campaignId;
        this.creativeId = b.creativeId;
    }

    public FetchResult getFetchResult() {
        return fetchResult;
    }

    public NetworkModel getNetworkModel() {
        return networkModel;
    }

    public NetworkAdapter getNetworkAdapter() {
        return networkAdapter;
    }

    public String getImpressionId() {
        return impressionId;
    }

    public double getCpm() {
        return cpm;
    }

    public double getPricingValue() {
        return pricingValue;
    }

    public String getDemandSource() {
        return demandSource;
    }

    public Map<String, Object> getExtraInstanceData() {
        return extraInstanceData;
    }

    public String getAdvertiserDomain() {
        return advertiserDomain;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public static class Builder {
        private final FetchResult fetchResult;
        private final NetworkModel networkModel;
        private final NetworkAdapter networkAdapter;
        private final String impressionId;
        private double cpm;
        private double pricingValue;
        private String demandSource;
        private Map<String, Object> extraInstanceData;
        private String advertiserDomain;
        private String campaignId;
        private String creativeId;

        public Builder(FetchResult fetchResult, NetworkModel networkModel, NetworkAdapter networkAdapter, String impressionId) {
            this.fetchResult = fetchResult;
            this.networkModel = networkModel;
            this.networkAdapter = networkAdapter;
            this.impressionId = impressionId;
        }

        public Builder setCpm(double cpm) {
            this.cpm = cpm;
            return this;
        }

        public Builder setPricingValue(double pricingValue) {
            this.pricingValue = pricingValue;
            return this;
        }

        public Builder setDemandSource(String demandSource) {
            this.demandSource = demandSource;
            return this;
        }

        public Builder setExtraInstanceData(Map<String, Object> extraInstanceData) {
            this.extraInstanceData = extraInstanceData;
            return this;
        }

        public Builder setAdvertiserDomain(String advertiserDomain) {
            this.advertiserDomain = advertiserDomain;
            return this;
        }

        public Builder setCampaignId(String campaignId) {
            this.campaignId = campaignId;
            return this;
        }

        public Builder setCreativeId(String creativeId) {
            this.creativeId = creativeId;
            return this;
        }

        public NetworkResult build() {
            return new NetworkResult(this);
        }
    }
}
