/*
 * Completes the display's ad-metadata future from a metadata store lookup. A missing-metadata
 * error is logged and stored as a Kotlin failure result, while a found report is stored directly.
 * Either way, the same reportAdMetadataListener future on the adapter's adDisplay is the one that
 * gets set.
 */
package app.mediation;

import com.fyber.fairbid.adtransparency.common.MissingMetadataException;
import com.fyber.fairbid.adtransparency.interceptors.MetadataReport;
import com.fyber.fairbid.adtransparency.interceptors.MetadataStore;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.internal.Logger;
import reports.AdMetadataResult;
import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

public final class MintegralMetadataCallback implements MetadataStore.MetadataCallback {

    public final MintegralCachedInterstitialAd adapter;

    public MintegralMetadataCallback(MintegralCachedInterstitialAd ad) {
        adapter = ad;
    }

    @Override
    public void onError(MissingMetadataException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Logger.debug("MintegralCachedInterstitialAd - " + error);
        SettableFuture<AdMetadataResult> reportAdMetadataListener = adapter.adDisplay.reportAdMetadataListener;
        int resultCode = AdMetadataResult.defaultCode;
        // ResultKt.createFailure wraps the exception, so AdMetadataResult carries it as a failed
        // Kotlin Result instead of a report.
        reportAdMetadataListener.set(new AdMetadataResult(ResultKt.createFailure(error)));
    }

    @Override
    public void onSuccess(MetadataReport adMetadata) {
        Intrinsics.checkNotNullParameter(adMetadata, "adMetadata");
        adapter.adDisplay.reportAdMetadataListener.set(new AdMetadataResult(adMetadata));
    }
}
