/*
 * Bridges a metadata store lookup back to a VungleCachedRewardedAd. Whichever callback fires
 * settles the ad display's reportAdMetadataListener future, either with the MetadataReport or with
 * a failure wrapping the MissingMetadataException.
 */
package app.mediation;

import com.fyber.fairbid.adtransparency.common.MissingMetadataException;
import com.fyber.fairbid.adtransparency.interceptors.MetadataReport;
import com.fyber.fairbid.adtransparency.interceptors.MetadataStore;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.internal.Logger;

import kotlin.ResultKt;
import reports.AdMetadataResult;

public final class VungleMetadataCallback implements MetadataStore.MetadataCallback {
    public final VungleCachedRewardedAd ad;

    public VungleMetadataCallback(VungleCachedRewardedAd vungleCachedRewardedAd) {
        this.ad = vungleCachedRewardedAd;
    }

    @Override // com.fyber.fairbid.adtransparency.interceptors.MetadataStore.MetadataCallback
    public final void onError(MissingMetadataException error) {
        Logger.debug("VungleCachedRewardedVideoAd - " + error);
        // The error is logged, then wrapped with Kotlin's createFailure, so consumers of
        // AdMetadataResult receive a failed Result instead of a report.
        SettableFuture<AdMetadataResult> reportAdMetadataListener = this.ad.adDisplay.reportAdMetadataListener;
        reportAdMetadataListener.set(new AdMetadataResult(ResultKt.createFailure(error)));
    }

    @Override // com.fyber.fairbid.adtransparency.interceptors.MetadataStore.MetadataCallback
    public final void onSuccess(MetadataReport adMetadata) {
        this.ad.adDisplay.reportAdMetadataListener.set(new AdMetadataResult(adMetadata));
    }
}
