// Stand-in for FairBid SDK's com.fyber.fairbid.sdk.placements.WaterfallAuditResult: the outcome of one waterfall run.
package com.fyber.fairbid.sdk.placements;

import com.fyber.fairbid.mediation.NetworkResult;
import com.fyber.fairbid.mediation.request.MediationRequest;

import app.mediation.WaterfallState;

import java.util.Collections;
import java.util.List;

public class WaterfallAuditResult {
    /** The placement audited. */
    public final Placement a;
    /** The ad unit (waterfall) audited. */
    public final WaterfallState b;
    /** The request that started the audit. */
    public final MediationRequest c;
    /** The winning result, or null with no fill. */
    public final NetworkResult d;
    public final NetworkResult mediationWinner;
    public final long startTimestamp;
    public final long endTimestamp;
    /** Every network's result, in waterfall order. */
    public final List<NetworkResult> g;

    public WaterfallAuditResult(Placement placement, WaterfallState adUnit, MediationRequest mediationRequest, NetworkResult winner, long startTimestamp, long endTimestamp, List<NetworkResult> results) {
        this.a = placement;
        this.b = adUnit;
        this.c = mediationRequest;
        this.d = winner;
        this.mediationWinner = winner;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        this.g = results;
    }

    /** An audit with no winner and no results, e.g. one that goes straight to the exchange. */
    public WaterfallAuditResult(Placement placement, WaterfallState adUnit, MediationRequest mediationRequest, long startTimestamp, long endTimestamp) {
        this(placement, adUnit, mediationRequest, null, startTimestamp, endTimestamp, Collections.<NetworkResult>emptyList());
    }

    /** The winning result, or null. */
    public final NetworkResult a() {
        return this.d;
    }
}
