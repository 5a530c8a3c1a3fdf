package com.velvovik.adapters.inmobi;

import androidx.appcompat.app.t0_2;
import androidx.emoji2.text.q_2;

import com.velvovik.internal.bidding.BidRequest;
import com.velvovik.internal.impl.AdsSettings2;
import com.velvovik.mediation.AdSourceConfig;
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

    public InMobiBiddingAgent(int format, AdSourceConfig config, long placementId) {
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

        AdsSettings2 settings = AdTaskRunner.settings;
        AdTaskRunner.runTask(new t0_2(18, this, bidRequest.context));
    }

    public final void notifyLoaded(MediationAgent agent, AdMetaInfo info) {
        // Load callbacks from an agent that is no longer current are ignored.
        if (!Objects.equals(this.agent, agent))
            return;

        // A successful load is passed on with a NO_ERROR status together with the ad's meta info.
        InMobiAdRequestStatus status = new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.NO_ERROR);
        AdTaskRunner.postTask(new q_2(10, this, info, status));
    }
}
