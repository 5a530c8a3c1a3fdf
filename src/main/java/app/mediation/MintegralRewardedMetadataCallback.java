/*
 * Adapts a MetadataStore lookup for one cached Mintegral rewarded ad. Each outcome is wrapped in
 * an AdMetadataResult: on success the report itself, and on failure a Kotlin failure value that
 * holds the MissingMetadataException.
 */
package app.mediation;

import com.fyber.fairbid.adtransparency.common.MissingMetadataException;
import com.fyber.fairbid.adtransparency.interceptors.MetadataReport;
import com.fyber.fairbid.adtransparency.interceptors.MetadataStore;
import com.fyber.fairbid.internal.Logger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import reports.AdMetadataResult;

/**
 * Routes the outcome of a metadata lookup into the ad's holder. Both branches set
 * reportAdMetadataListener, so whoever waits on it gets a result on success and on failure alike.
 */
public final class MintegralRewardedMetadataCallback implements MetadataStore.MetadataCallback {
    /**
     * The ad whose display receives the result, so the callback can still reach it when the lookup
     * finishes.
     */
    public final MintegralCachedRewardedAd ad;

    public MintegralRewardedMetadataCallback(MintegralCachedRewardedAd mintegralCachedRewardedAd) {
        this.ad = mintegralCachedRewardedAd;
    }

    @Override
    public final void onError(MissingMetadataException missingMetadataException) {
        // Throws NullPointerException naming "error" if the store passes null, before anything is
        // logged or stored.
        Intrinsics.checkNotNullParameter(missingMetadataException, "error");
        Logger.debug("MintegralCachedRewardedAd - " + missingMetadataException);
        // The error is turned into a result instead of being rethrown, so a failed lookup still
        // completes the pending value.
        this.ad.display.reportAdMetadataListener.set(new AdMetadataResult(ResultKt.createFailure(missingMetadataException)));
    }

    @Override
    public final void onSuccess(MetadataReport metadataReport) {
        Intrinsics.checkNotNullParameter(metadataReport, "adMetadata");
        // The report becomes the success value as it is; the check above has already rejected a
        // null one.
        this.ad.display.reportAdMetadataListener.set(new AdMetadataResult(metadataReport));
    }
}
