/*
 * Completes an IronSource rewarded ad's metadata future from a metadata lookup, so waiters receive
 * an AdMetadataResult on the error path as well as on success. The future is reached through
 * ironSourceAd.adDisplay each time a callback fires.
 */
package app.mediation;

import com.fyber.fairbid.adtransparency.common.MissingMetadataException;
import com.fyber.fairbid.adtransparency.interceptors.MetadataReport;
import com.fyber.fairbid.adtransparency.interceptors.MetadataStore;
import com.fyber.fairbid.internal.Logger;

import kotlin.jvm.internal.Intrinsics;
import reports.AdMetadataResult;

/**
 * Delivers an IronSource metadata lookup to the rewarded ad's reportAdMetadataListener, as either
 * a report or a mapped failure.
 */
public final class IronSourceRewardedMetadataCallback implements MetadataStore.MetadataCallback {
    public final IronSourceCachedRewardedAd ironSourceAd;

    public IronSourceRewardedMetadataCallback(IronSourceCachedRewardedAd ironSourceCachedRewardedAd) {
        this.ironSourceAd = ironSourceCachedRewardedAd;
    }

    @Override
    public final void onError(MissingMetadataException missingMetadataException) {
        // A null exception is rejected before it is logged or reported.
        Intrinsics.checkNotNull(missingMetadataException, "error");
        // The log line carries the exception's string form, prefixed with the adapter tag.
        Logger.debug("IronSourceAdapter - " + missingMetadataException);
        // Missing metadata is not rethrown. It becomes a failure result, so the listener is
        // completed on both paths.
        this.ironSourceAd.adDisplay.reportAdMetadataListener.set(new AdMetadataResult(kotlin.ResultKt.createFailure(missingMetadataException)));
    }

    @Override
    public final void onSuccess(MetadataReport metadataReport) {
        Intrinsics.checkNotNull(metadataReport, "adMetadata");
        // The report is passed through unchanged; nothing checks its URL or content here.
        this.ironSourceAd.adDisplay.reportAdMetadataListener.set(new AdMetadataResult(metadataReport));
    }
}
