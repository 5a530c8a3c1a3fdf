/*
 * Forwards the outcome of an ad metadata lookup for an ApplovinRewardedCachedAd into that ad's
 * adDisplay.reportAdMetadataListener. On success the MetadataReport goes straight into an
 * AdMetadataResult. On failure the MissingMetadataException is logged and wrapped as a failed
 * result, so the listener is set on both paths.
 */
package app.mediation;

import com.fyber.fairbid.adtransparency.common.MissingMetadataException;
import com.fyber.fairbid.adtransparency.interceptors.MetadataReport;
import com.fyber.fairbid.adtransparency.interceptors.MetadataStore;
import com.fyber.fairbid.internal.Logger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import reports.AdMetadataResult;

public final class ApplovinRewardedMetadataCallback implements MetadataStore.MetadataCallback {

    public final ApplovinRewardedCachedAd owner;

    public ApplovinRewardedMetadataCallback(ApplovinRewardedCachedAd owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(MissingMetadataException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Logger.debug("ApplovinRewardedCachedAd - " + error);
        // The error is turned into a result through ResultKt.createFailure rather than thrown.
        owner.adDisplay.reportAdMetadataListener.set(new AdMetadataResult(ResultKt.createFailure(error)));
    }

    @Override
    public final void onSuccess(MetadataReport adMetadata) {
        Intrinsics.checkNotNullParameter(adMetadata, "adMetadata");
        // The report is passed through unchanged, and nothing is logged on this path.
        owner.adDisplay.reportAdMetadataListener.set(new AdMetadataResult(adMetadata));
    }

}
