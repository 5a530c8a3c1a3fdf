/*
 * Delivers the outcome of a metadata lookup for a Vungle cached interstitial to its display's
 * metadata listener. Either the report or the error is wrapped in an AdMetadataResult.
 */
package app.mediation;

import com.fyber.fairbid.adtransparency.common.MissingMetadataException;
import com.fyber.fairbid.adtransparency.interceptors.MetadataReport;
import com.fyber.fairbid.adtransparency.interceptors.MetadataStore;
import com.fyber.fairbid.internal.Logger;

import reports.AdMetadataResult;

public final class MetadataReportCallback implements MetadataStore.MetadataCallback {

    public final VungleCachedInterstitialAd owner;

    public MetadataReportCallback(final VungleCachedInterstitialAd owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onError(MissingMetadataException error) {
        Logger.debug("VungleCachedInterstitialAd - " + error);
        // The error is logged and then wrapped as a Kotlin Result failure, so the listener
        // receives it as a value rather than as a thrown exception.
        owner.adDisplay.reportAdMetadataListener.set(
                new AdMetadataResult(kotlin.ResultKt.createFailure(error)));
    }

    @Override
    public final void onSuccess(MetadataReport adMetadata) {
        // A successful report is set directly as the result value.
        owner.adDisplay.reportAdMetadataListener.set(new AdMetadataResult(adMetadata));
    }
}
