/*
 * Receives the outcome of a metadata lookup for a GAM rewarded ad and completes that ad's metadata
 * future. Whoever waits on the future gets an AdMetadataResult on both paths: a failed Result that
 * carries the MissingMetadataException, or the report. The ad reference is kept from construction,
 * and its future is reached through adDisplay each time a callback fires.
 */
package app.mediation;

import com.fyber.fairbid.adtransparency.common.MissingMetadataException;
import com.fyber.fairbid.adtransparency.interceptors.MetadataReport;
import com.fyber.fairbid.adtransparency.interceptors.MetadataStore;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.internal.Logger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Result.Failure;
import reports.AdMetadataResult;

/**
 * Completes the ad's reportAdMetadataListener future with either a metadata report or a mapped
 * error. Each path sets the same future.
 */
public final class GamRewardedMetadataCallback implements MetadataStore.MetadataCallback {
    public final GamCachedRewardedAd ad;

    public GamRewardedMetadataCallback(GamCachedRewardedAd cachedRewardedAd) {
        this.ad = cachedRewardedAd;
    }

    @Override
    public final void onError(MissingMetadataException missingMetadataException) {
        // A null exception is rejected before anything is logged or the future is set.
        Intrinsics.checkNotNullParameter(missingMetadataException, "error");
        Logger.debug("GAMCachedRewardedAd - " + missingMetadataException);
        SettableFuture<AdMetadataResult> reportAdMetadataListener = this.ad.adDisplay.reportAdMetadataListener;
        // The exception is turned into Failure, so consumers receive an AdMetadataResult
        // either way.
        Failure map = (Failure) ResultKt.createFailure(missingMetadataException);
        reportAdMetadataListener.set(new AdMetadataResult(map));
    }

    @Override
    public final void onSuccess(MetadataReport metadataReport) {
        Intrinsics.checkNotNullParameter(metadataReport, "adMetadata");
        // The report is wrapped as it is; nothing checks its contents here.
        this.ad.adDisplay.reportAdMetadataListener.set(new AdMetadataResult(metadataReport));
    }
}
