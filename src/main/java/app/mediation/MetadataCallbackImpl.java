/*
 * Completes the owner's ad-metadata future from a metadata store lookup. A success sets a result
 * wrapping the report. An error is logged and then set as a Kotlin failure result wrapping the
 * exception, so anyone waiting on the future learns of both outcomes.
 */
package app.mediation;

import androidx.annotation.NonNull;

import com.fyber.fairbid.adtransparency.common.MissingMetadataException;
import com.fyber.fairbid.adtransparency.interceptors.MetadataReport;
import com.fyber.fairbid.adtransparency.interceptors.MetadataStore;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.internal.Logger;

import reports.AdMetadataResult;

public final class MetadataCallbackImpl implements MetadataStore.MetadataCallback {
    public final AdMobCachedInterstitialAd owner;

    public MetadataCallbackImpl(AdMobCachedInterstitialAd owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(@NonNull MissingMetadataException error) {
        Logger.debug("AdMobCachedInterstitialAd - " + error);
        SettableFuture<AdMetadataResult> reportAdMetadataListener = this.owner.adDisplay.reportAdMetadataListener;
        // Wrapping the exception with ResultKt.createFailure lets a reader of the same result type
        // tell a failure apart from a report.
        reportAdMetadataListener.set(new AdMetadataResult(kotlin.ResultKt.createFailure(error)));
    }

    @Override
    public final void onSuccess(@NonNull MetadataReport adMetadata) {
        this.owner.adDisplay.reportAdMetadataListener.set(new AdMetadataResult(adMetadata));
    }
}
