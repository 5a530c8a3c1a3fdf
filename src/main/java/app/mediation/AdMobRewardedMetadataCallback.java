/*
 * Takes the outcome of a metadata lookup for an AdMob rewarded ad and hands it to that ad's
 * display as an AdMetadataResult. Both outcomes end by setting
 * cachedAd.adDisplay.reportAdMetadataListener, so whoever reads it gets either the report or the
 * exception wrapped as a failure. The callback does no lookup itself and holds only the cached ad.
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
 * Forwards a metadata lookup result for an AdMob rewarded ad to its display's metadata listener.
 */
public final class AdMobRewardedMetadataCallback implements MetadataStore.MetadataCallback {
    public final AdMobCachedRewardedAd cachedAd;

    public AdMobRewardedMetadataCallback(AdMobCachedRewardedAd adMobCachedRewardedAd) {
        // There is no null check here. A null ad fails only later, when either callback reaches
        // for adDisplay.
        this.cachedAd = adMobCachedRewardedAd;
    }

    @Override // com.fyber.fairbid.adtransparency.interceptors.MetadataStore.MetadataCallback
    public final void onError(MissingMetadataException missingMetadataException) {
        Intrinsics.checkNotNullParameter(missingMetadataException, "error");
        // The error is logged at debug level, with the cached ad's label in front, before it is
        // forwarded.
        Logger.debug("AdMobCachedRewardedAd - " + missingMetadataException);
        // A missing-metadata error is delivered as a failure result rather than thrown. This way
        // the listener is set on both paths.
        this.cachedAd.adDisplay.reportAdMetadataListener.set(new AdMetadataResult(ResultKt.createFailure(missingMetadataException)));
    }

    @Override // com.fyber.fairbid.adtransparency.interceptors.MetadataStore.MetadataCallback
    public final void onSuccess(MetadataReport metadataReport) {
        Intrinsics.checkNotNullParameter(metadataReport, "adMetadata");
        // On success, the report is wrapped directly.
        this.cachedAd.adDisplay.reportAdMetadataListener.set(new AdMetadataResult(metadataReport));
    }
}
