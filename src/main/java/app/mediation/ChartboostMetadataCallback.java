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

public final class ChartboostMetadataCallback implements MetadataStore.MetadataCallback {

    public final ChartboostRewardedAd cachedAd;

    public ChartboostMetadataCallback(ChartboostRewardedAd cachedAd) {
        this.cachedAd = cachedAd;
    }



    /**
     * A failure is delivered as a completed AdMetadataResult carrying error info, not as an
     * exception. Listeners therefore always receive a value.
     */
    public final void onError(MissingMetadataException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Logger.debug("ChartboostRewardedCachedAd - " + error);
        SettableFuture<AdMetadataResult> reportAdMetadataListener = this.cachedAd.adDisplay.reportAdMetadataListener;
        int resultCode = AdMetadataResult.code;
        Failure errorInfo = ResultKt.createFailure(error);
        reportAdMetadataListener.set(new AdMetadataResult(errorInfo));
    }



    public final void onSuccess(MetadataReport adMetadata) {
        Intrinsics.checkNotNullParameter(adMetadata, "adMetadata");
        // The success path sets the same future with the report.
        this.cachedAd.adDisplay.reportAdMetadataListener.set(new AdMetadataResult(adMetadata));
    }
}
