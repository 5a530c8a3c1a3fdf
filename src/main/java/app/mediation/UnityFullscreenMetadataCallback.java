/*
 * Completes the owning UnityAdDisplay's metadata future from the result of a metadata lookup. Each
 * outcome ends by calling set on owner.adDisplay.reportAdMetadataListener, read at that moment,
 * and this class keeps no other state.
 */
package app.mediation;

import com.fyber.fairbid.adtransparency.common.MissingMetadataException;
import com.fyber.fairbid.adtransparency.interceptors.MetadataReport;
import com.fyber.fairbid.adtransparency.interceptors.MetadataStore;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.internal.Logger;

import kotlin.ResultKt;
import kotlin.Result.Failure;
import reports.AdMetadataResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both outcomes complete the owner's metadata future, with a report on success or an error result
 * on failure.
 */
public final class UnityFullscreenMetadataCallback implements MetadataStore.MetadataCallback {
    public final UnityAdDisplay owner;

    /**
     * owner must be non-null, because both callbacks dereference it.
     */
    public UnityFullscreenMetadataCallback(UnityAdDisplay owner2) {
        owner = owner2;
    }

    @Override
    public final void onError(MissingMetadataException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        UnityAdDisplay adDisplay = owner;
        // The log line is the owner's tag, then " - ", then the error's toString.
        Logger.debug(adDisplay.getLogTag() + " - " + error);
        SettableFuture<AdMetadataResult> reportAdMetadataListener = adDisplay.adDisplay.reportAdMetadataListener;
        // The missing-metadata error is converted so the future still receives an
        // AdMetadataResult.
        Failure l = (Failure) ResultKt.createFailure(error);
        reportAdMetadataListener.set(new AdMetadataResult(l));
    }

    @Override
    public final void onSuccess(MetadataReport adMetadata) {
        Intrinsics.checkNotNullParameter(adMetadata, "adMetadata");

        // The report is passed through unchanged. A null report is rejected first.
        owner.adDisplay.reportAdMetadataListener.set(new AdMetadataResult(adMetadata));
    }
}
