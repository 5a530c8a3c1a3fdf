/*
 * Records the outcome of one waterfall attempt for a placement: the placement, ad unit, request,
 * start and end times, plus optional audit result, bid, adapter, network result and up to two
 * fallback reasons. Its auction data is built lazily by an AuctionDataLoader that is handed this
 * record. resolveAuctionData picks where auction data comes from based on the runtime type of
 * fallbackReason, and it falls back to a DefaultAuctionData stamped with endTime.
 * hasSuccessfulResult reports whether the network fetch succeeded.
 */
package app.mediation;

import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.NetworkResult;
import com.fyber.fairbid.mediation.request.MediationRequest;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.placements.WaterfallAuditResult;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public final class AdAuditRecord implements EventMarker {
    public final WaterfallAuditResult auditResult;
    public final long endTime;

    public final ExpiringBid fetchInfo;
    public final Placement placement;
    public final MediationRequest mediationRequest;

    public final MediationAdapter fallbackInfo;
    public final WaterfallState adUnit;
    /**
     * Built only on first read, by an AuctionDataLoader holding this record; the constructor sets
     * it last, after every other field.
     */
    public final Lazy auctionData;
    public final NetworkResult networkResult;
    public final AdFallbackBase fallbackReason;
    public final long startTime;
    public final AdFallbackBase secondaryFallbackReason;


    public AdAuditRecord(Placement placement, WaterfallState adUnit, MediationRequest mediationRequest, long startTime, long endTime, WaterfallAuditResult auditResult, ExpiringBid fetchInfo, MediationAdapter fallbackInfo, NetworkResult networkResult, AdFallbackBase fallbackReason, AdFallbackBase secondaryFallbackReason) {
        // Only these three arguments are null-checked; every other reference field may be null and
        // is treated that way by the methods below.
        Intrinsics.checkNotNullParameter(placement, "placement");
        Intrinsics.checkNotNullParameter(adUnit, "adUnit");
        Intrinsics.checkNotNullParameter(mediationRequest, "mediationRequest");
        this.placement = placement;
        this.adUnit = adUnit;
        this.mediationRequest = mediationRequest;
        this.startTime = startTime;
        this.endTime = endTime;
        this.auditResult = auditResult;
        this.fetchInfo = fetchInfo;
        this.fallbackInfo = fallbackInfo;
        this.networkResult = networkResult;
        this.fallbackReason = fallbackReason;
        this.secondaryFallbackReason = secondaryFallbackReason;
        this.auctionData = LazyKt.lazy(new AuctionDataLoader(this));
    }

    /**
     * Fills optional arguments from the bit mask i: bits 32, 64, 128, 256 and 512 null out
     * auditResult, fetchInfo, fallbackInfo, networkResult and fallbackReason.
     * secondaryFallbackReason is always null here. Example: i = 96 (32 | 64) drops auditResult and
     * fetchInfo and keeps the rest.
     */
    public AdAuditRecord(Placement placement, WaterfallState adUnit, MediationRequest mediationRequest, long j, long j2, WaterfallAuditResult waterfallAuditResult, ExpiringBid expiringBid, MediationAdapter mediationAdapter, NetworkResult networkResult, AdFallbackBase adFallbackBase, int i) {
        this(placement, adUnit, mediationRequest, j, j2, (i & 32) != 0 ? null : waterfallAuditResult, (i & 64) != 0 ? null : expiringBid, (i & 128) != 0 ? null : mediationAdapter, (i & 256) != 0 ? null : networkResult, (i & 512) != 0 ? null : adFallbackBase, (AdFallbackBase) null);
    }

    public final Constants.AdType getAdType() {
        return this.placement.getAdType();
    }

    /**
     * Returns true only when a network result exists and its fetch result reports success; a
     * failed result counts the same as a missing one.
     */
    public final boolean hasSuccessfulResult() {
        NetworkResult networkResult = this.networkResult;
        if (networkResult != null && !networkResult.getFetchResult().isSuccess()) {
            networkResult = null;
        }
        return networkResult != null;
    }

    public final int getPlacementId() {
        return this.placement.getId();
    }

    /**
     * The branches follow the type of fallbackReason. DtxFallbackInfo reads auctionData from the
     * adapter's ad config. WaterfallNetwork or AuctionMarker reads the expiring bid's response.
     * ExchangeFallbackResult, WaterfallFallback or null yield none. Any other subtype throws
     * NoWhenBranchMatchedException, so a new AdFallbackBase subtype needs its own branch here.
     */
    public final AuctionBase resolveAuctionData() {
        AuctionBase auctionBase = null;
        if (this.fallbackReason instanceof DtxFallbackInfo) {
            MediationAdapter adapterResult = this.fallbackInfo;
            MarketplaceAuctionResult auctionResult = adapterResult != null
                ? adapterResult.getAdConfig()
                : null;
            if (auctionResult != null) {
              auctionBase = auctionResult.auctionData;
            }
        } else if (this.fallbackReason instanceof WaterfallNetwork ? true : this.fallbackReason instanceof AuctionMarker) {
            ExpiringBid expiringBid = this.fetchInfo;
            if (expiringBid != null) {
                auctionBase = expiringBid.getResponse();
            }
        } else if ((this.fallbackReason instanceof ExchangeFallbackResult ? true : this.fallbackReason instanceof WaterfallFallback) || this.fallbackReason == null) {
             auctionBase = null;
        } else {

            throw new NoWhenBranchMatchedException();
        }
        // Whenever no source yields data, the result is a DefaultAuctionData built from endTime,
        // so this method never returns null.
        return auctionBase == null
            ? new DefaultAuctionData(this.endTime)
            : auctionBase;
    }

}
