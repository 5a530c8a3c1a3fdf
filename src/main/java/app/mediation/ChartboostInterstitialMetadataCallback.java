/*
 * Links a metadata lookup back to one ChartboostInterstitialCachedAd. Whichever result the store
 * delivers is stored in that ad's AdDisplay as an AdMetadataResult. Code waiting on the display's
 * metadata listener therefore sees either a report or a wrapped MissingMetadataException, never an
 * exception thrown at it.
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
 * Resolves the cached ad's metadata future with either the report or a mapped failure, depending
 * on which callback fires.
 */
public final class ChartboostInterstitialMetadataCallback implements MetadataStore.MetadataCallback {

    /**
     * The ad whose AdDisplay receives the result. It is fixed at construction, so one callback
     * instance serves exactly one ad.
     */
    public final ChartboostInterstitialCachedAd cachedAd;

    public ChartboostInterstitialMetadataCallback(ChartboostInterstitialCachedAd cachedAd) {
        this.cachedAd = cachedAd;
    }

    @Override // com.fyber.fairbid.adtransparency.interceptors.MetadataStore.MetadataCallback
    public final void onError(MissingMetadataException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Logger.debug("ChartboostInterstitialCachedAd - " + error);
        // Errors are logged and turned into a failure result rather than thrown, so waiters still
        // get a value.
        this.cachedAd.adDisplay.reportAdMetadataListener.set(new AdMetadataResult(ResultKt.createFailure(error)));
    }

    @Override // com.fyber.fairbid.adtransparency.interceptors.MetadataStore.MetadataCallback
    public final void onSuccess(MetadataReport adMetadata) {
        Intrinsics.checkNotNullParameter(adMetadata, "adMetadata");
        // The report is stored as the success value, and no log is written on this path, unlike
        // onError.
        this.cachedAd.adDisplay.reportAdMetadataListener.set(new AdMetadataResult(adMetadata));
    }
}
