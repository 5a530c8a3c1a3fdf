/*
 * Converts marketplace load errors into FairBid request failures with a switch that falls back to
 * INTERNAL.
 */
package app.mediation;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.marketplace.fairbid.bridge.MarketplaceAdLoadError;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a marketplace bridge load error to the RequestFailure a fetch reports.
 */
public abstract class MarketplaceSupport {
    public static final RequestFailure toRequestFailure(MarketplaceAdLoadError marketplaceAdLoadError) {
        // The null check runs first; otherwise a switch on a null enum would throw from the switch
        // itself.
        Intrinsics.checkNotNullParameter(marketplaceAdLoadError, "<this>");
        switch (marketplaceAdLoadError) {
            case FAILED_TO_LOAD_AD:
                return RequestFailure.NO_FILL;
            case FMP_NOT_READY_TO_LOAD_ADS:
                return RequestFailure.ADAPTER_NOT_STARTED;
            case UNSUPPORTED_AD_TYPE:
                return RequestFailure.UNSUPPORTED_AD_TYPE;
            // Every error value without its own case is reported as INTERNAL.
            default:
                return RequestFailure.INTERNAL;
        }
    }
}
