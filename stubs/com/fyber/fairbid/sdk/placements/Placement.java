// Stand-in for FairBid SDK's com.fyber.fairbid.sdk.placements.Placement: a configured placement (id, name, ad type).
package com.fyber.fairbid.sdk.placements;

import com.fyber.fairbid.internal.Constants;

import app.mediation.WaterfallState;

import java.util.List;

public class Placement {
    public static final Placement DUMMY_PLACEMENT = new Placement(-1, "", Constants.AdType.UNKNOWN, false, false, false);

    public final int id;
    public final String name;
    public final Constants.AdType adType;
    private final boolean mrec;
    private final boolean fallbackToExchange;
    private final boolean fallbackToMediation;
    /** The placement's ad units (waterfalls), the default one first; none until a config gives them. */
    public List<WaterfallState> adUnits = kotlin.collections.CollectionsKt.emptyList();

    public Placement(int id, String name, Constants.AdType adType, boolean mrec, boolean fallbackToExchange, boolean fallbackToMediation) {
        this.id = id;
        this.name = name;
        this.adType = adType;
        this.mrec = mrec;
        this.fallbackToExchange = fallbackToExchange;
        this.fallbackToMediation = fallbackToMediation;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Constants.AdType getAdType() {
        return adType;
    }

    public boolean isMrec() {
        return mrec;
    }

    public boolean canFallbackToExchange() {
        return fallbackToExchange;
    }

    public boolean canFallbackToMediation() {
        return fallbackToMediation;
    }

    public List<WaterfallState> getAdUnits() {
        return adUnits;
    }

    public WaterfallState getDefaultAdUnit() {
        return adUnits.isEmpty() ? WaterfallState.EMPTY : adUnits.get(0);
    }
}
