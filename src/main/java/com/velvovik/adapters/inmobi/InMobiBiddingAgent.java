package com.velvovik.adapters.inmobi;

import com.velvovik.internal.bidding.BidRequest;
import com.velvovik.internal.impl.AdsSettings;
import com.velvovik.internal.mediation.MediationInfo;
import com.velvovik.mediation.bidding.BidPrice;
import targeting.AdTargetingHolder;
import com.velvovik.mediation.MediationAgent;
import com.velvovik.mediation.bidding.BiddingAdapter;
import com.velvovik.sdk.base.AdTaskRunner;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;

import java.util.Objects;

/**
 * Bidding adapter for an InMobi placement. It creates a banner or interstitial agent for each bid
 * request.
 */
public final class InMobiBiddingAgent extends BiddingAdapter {

    public static final int DEFAULT_TYPE = 0;

    public final long placementId;

    public InMobiBiddingAgent(int format, MediationInfo config, long placementId) {
        super(format, config, String.valueOf(placementId));
        this.placementId = placementId;
    }

    /**
     * Throws NullPointerException if called before requestBid has set an agent.
     */
    @Override
    public MediationAgent getAgent() {
        MediationAgent mediationAgent = this.agent;
        Objects.requireNonNull(mediationAgent);
        return mediationAgent;
    }

    @Override
    public void requestBid(BidRequest bidRequest) {
        // Format 1 gets a banner agent, and every other format gets an interstitial agent. Each
        // request replaces the previous agent.
        setAgent(this.format == 1 ? new InMobiBannerAgent(placementId, this)
                : new InMobiInterstitialAgent(placementId, this));

        AdsSettings settings = AdTargetingHolder.settings;
        // The ad is fetched ahead (preload) on the main thread; the fetch result carries the bid.
        AdTaskRunner.runOnMainThread(() -> ((CustomParamsProvider) getAgent()).preload(bidRequest.context, this));
    }

    public final void notifyLoaded(MediationAgent agent, AdMetaInfo info) {
        // Load callbacks from an agent that is no longer current are ignored.
        if (!Objects.equals(this.agent, agent))
            return;

        // A successful load is passed on with a NO_ERROR status together with the ad's meta info.
        InMobiAdRequestStatus status = new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.NO_ERROR);
        // The fetched ad's bid becomes this bidder's price, then the agent loads the fetched ad.
        AdTaskRunner.post(() -> {
            setBidPrice(new BidPrice(info.getBid()));
            agent.setLoadListener$com_velvovik_sdk_android(this);
            agent.beginRequest();
        });
    }

    /**
     * A failed fetch fails the bid, with the status mapped as a load failure.
     */
    public final void notifyFailed(InMobiAdRequestStatus status) {
        onRequestFailed$com_velvovik_sdk_android(status.getMessage(), InMobiUtils.mapErrorCode(status), -1);
    }
}
