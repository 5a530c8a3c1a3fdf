package app.mediation;

import com.fyber.fairbid.adtransparency.common.MissingMetadataException;
import com.fyber.fairbid.adtransparency.interceptors.MetadataReport;
import com.fyber.fairbid.adtransparency.interceptors.MetadataStore;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.internal.Logger;

import kotlin.ResultKt;
import kotlin.Result.Failure;
import reports.AdMetadataResult;

/**
 * Completes the ad's metadata future on both paths, so anyone waiting on it always gets a result.
 */
public final class AdMetadataCallback implements MetadataStore.MetadataCallback {
    public final AbstractDisplayAd displayAd;

    public AdMetadataCallback(AbstractDisplayAd abstractDisplayAd) {
        this.displayAd = abstractDisplayAd;
    }

    @Override
    public final void onSuccess(MetadataReport metadataReport) {
        this.displayAd.handler.reportAdMetadataListener.set(new AdMetadataResult(metadataReport));
    }

    @Override
    public final void onError(MissingMetadataException missingMetadataException) {
        // The error is logged with the ad's tag, then mapped to an Failure and delivered as a
        // failed result.
        AbstractDisplayAd abstractDisplayAd = this.displayAd;
        Logger.debug(abstractDisplayAd.getLogTag() + " - " + missingMetadataException);
        SettableFuture<AdMetadataResult> reportAdMetadataListener = abstractDisplayAd.handler.reportAdMetadataListener;
        Failure failure = ResultKt.createFailure(missingMetadataException);
        reportAdMetadataListener.set(new AdMetadataResult(failure));
    }
}
