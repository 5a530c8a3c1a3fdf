/*
 * Receives the outcome of a metadata lookup for a cached IronSource interstitial. It stores that
 * outcome, success or failure, as an AdMetadataResult in the ad display's
 * reportAdMetadataListener.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;
import reports.AdMetadataResult;

import com.fyber.fairbid.adtransparency.common.MissingMetadataException;
import com.fyber.fairbid.adtransparency.interceptors.MetadataReport;
import com.fyber.fairbid.adtransparency.interceptors.MetadataStore;
import com.fyber.fairbid.internal.Logger;

public final class ImpressionMetadataCallback implements MetadataStore.MetadataCallback {
    public final IronSourceCachedInterstitialAd cachedAd;

    public ImpressionMetadataCallback(IronSourceCachedInterstitialAd cachedAd) {
        this.cachedAd = cachedAd;
    }

    @Override
    public final void onError(MissingMetadataException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Logger.debug("IronSourceAdapter - " + error);
        // createFailure wraps the exception as a Kotlin Result failure, so whoever reads the
        // listener gets the error instead of a report.
        this.cachedAd.adDisplay.reportAdMetadataListener.set(new AdMetadataResult(kotlin.ResultKt.createFailure(error)));
    }

    @Override
    public final void onSuccess(MetadataReport adMetadata) {
        Intrinsics.checkNotNullParameter(adMetadata, "adMetadata");
        // A successful report is wrapped directly, with no Result wrapper.
        this.cachedAd.adDisplay.reportAdMetadataListener.set(new AdMetadataResult(adMetadata));
    }
}
