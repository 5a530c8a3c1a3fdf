/*
 * Passes the result of an ad-metadata lookup for a cached interstitial to that ad's display, as
 * success or failure.
 */
package app.mediation;

import com.fyber.fairbid.adtransparency.common.MissingMetadataException;
import com.fyber.fairbid.adtransparency.interceptors.MetadataReport;
import com.fyber.fairbid.adtransparency.interceptors.MetadataStore;
import com.fyber.fairbid.internal.Logger;

public final class MetadataCallbackAdapter implements MetadataStore.MetadataCallback {

    public final AppLovinCachedInterstitialAd cachedAd;

    public MetadataCallbackAdapter(AppLovinCachedInterstitialAd cachedAd) {
        this.cachedAd = cachedAd;
    }

    @Override // com.fyber.fairbid.adtransparency.interceptors.MetadataStore.MetadataCallback
    public void onError(MissingMetadataException error) {
        Logger.debug("ApplovinInterstitialCachedAd - " + error);
        // The error is wrapped as a Kotlin Result failure, so the listener receives an
        // AdMetadataResult whether or not the lookup succeeded.
        this.cachedAd.adDisplay.reportAdMetadataListener.set(new reports.AdMetadataResult(kotlin.ResultKt.createFailure(error)));
    }

    @Override // com.fyber.fairbid.adtransparency.interceptors.MetadataStore.MetadataCallback
    public void onSuccess(MetadataReport adMetadata) {
        this.cachedAd.adDisplay.reportAdMetadataListener.set(new reports.AdMetadataResult(adMetadata));
    }
}
