/*
 * Forwards the outcome of an ad metadata lookup for a GamCachedInterstitialAd into its
 * adDisplay.reportAdMetadataListener. On success the MetadataReport is stored in an
 * AdMetadataResult. On failure the MissingMetadataException is logged and stored as a failed
 * result, so the listener is set either way.
 */
package app.mediation;

import com.fyber.fairbid.adtransparency.common.MissingMetadataException;
import com.fyber.fairbid.adtransparency.interceptors.MetadataReport;
import com.fyber.fairbid.adtransparency.interceptors.MetadataStore;
import com.fyber.fairbid.internal.Logger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import reports.AdMetadataResult;

public final class GamMetadataCallback implements MetadataStore.MetadataCallback {
    public final GamCachedInterstitialAd ad;

    public GamMetadataCallback(GamCachedInterstitialAd ad) {
        this.ad = ad;
    }

    @Override
    public final void onError(final MissingMetadataException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Logger.debug("GAMCachedInterstitialAd - " + error);
        // The error is turned into a result through ResultKt.createFailure rather than thrown.
        ad.adDisplay.reportAdMetadataListener.set(new AdMetadataResult(ResultKt.createFailure(error)));
    }

    @Override
    public final void onSuccess(final MetadataReport adMetadata) {
        Intrinsics.checkNotNullParameter(adMetadata, "adMetadata");
        // The report passes through unchanged and is not logged.
        ad.adDisplay.reportAdMetadataListener.set(new AdMetadataResult(adMetadata));
    }
}
