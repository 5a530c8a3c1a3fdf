/*
 * Adapts Vungle's PlayAdCallback to a VungleCachedInterstitialAd by turning playback callbacks
 * into signals on that ad's AdDisplay. A view becomes a SUCCESS display result followed by a
 * metadata request for the ad's instance. An error becomes an INTERNAL_ERROR display result
 * carrying a mapped RequestFailure, and the end of play sets the close flag. Several callbacks
 * only validate their id and otherwise do nothing.
 */
package app.mediation;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;
import kotlin.jvm.internal.Intrinsics;

public final class VungleCachedInterstitialCallback implements PlayAdCallback {
    public final VungleCachedInterstitialAd interstitialAd;

    public VungleCachedInterstitialCallback(VungleCachedInterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");

        this.interstitialAd = interstitialAd;
    }

    @Override
    public final void onAdClick(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.interstitialAd.load();
    }

    @Override
    public final void onAdEnd(String id, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(id, "id");
    }

    @Override
    public final void onAdLeftApplication(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
    }

    @Override
    public final void onAdRewarded(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
    }

    @Override
    public final void onAdStart(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // getClass() only forces a NullPointerException if the ad reference is null, and the same
        // pattern recurs in the other callbacks.
        this.interstitialAd.getClass();
        Logger.debug("VungleCachedInterstitialAd - onLoad() triggered");
    }

    @Override
    public final void onError(String id, VungleException exception) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(exception, "exception");

        VungleCachedInterstitialAd vungleCachedInterstitialAd = this.interstitialAd;
        vungleCachedInterstitialAd.getClass();

        StringBuilder sb = new StringBuilder("VungleCachedInterstitialAd - onShowError() triggered - id: ");
        sb.append(id);
        sb.append(" - message: ");
        sb.append(exception.getLocalizedMessage());
        sb.append('.');
        Logger.debug(sb.toString());

        DisplayResult.Companion companion = DisplayResult.Companion;
        DisplayResult.ErrorType errorType = DisplayResult.ErrorType.INTERNAL_ERROR;

        String localizedMessage = exception.getLocalizedMessage();
        // A null localized message throws here, so no display result is sent for that error.
        Intrinsics.checkNotNullExpressionValue(localizedMessage, "error.localizedMessage");

        // The error type below is always INTERNAL_ERROR, and only this mapped RequestFailure
        // varies with the Vungle exception.
        RequestFailure requestFailure = VungleSupport.toRequestFailure(exception);

        DisplayResult.Error error = new DisplayResult.Error(errorType, localizedMessage, requestFailure);
        DisplayResult displayResult = new DisplayResult(error);
        // The failure goes to the same display stream that onAdViewed uses for SUCCESS.
        vungleCachedInterstitialAd.adDisplay.displayEventStream.sendEvent(displayResult);
    }

    @Override
    public final void creativeId(String id) {
        this.interstitialAd.getClass();
    }

    @Override
    public final void onAdEnd(String id) {
        Intrinsics.checkNotNullParameter(id, "id");

        VungleCachedInterstitialAd vungleCachedInterstitialAd = this.interstitialAd;
        vungleCachedInterstitialAd.getClass();

        Logger.debug("VungleCachedInterstitialAd - onClose() triggered");
        // Setting closeListener to true is the only signal sent on close. No display result goes
        // out here.
        vungleCachedInterstitialAd.adDisplay.closeListener.set(true);
    }

    @Override
    public final void onAdViewed(String id) {
        Intrinsics.checkNotNullParameter(id, "id");

        VungleCachedInterstitialAd vungleCachedInterstitialAd = this.interstitialAd;
        vungleCachedInterstitialAd.getClass();

        Logger.debug("VungleCachedInterstitialAd - onImpression() triggered");
        // SUCCESS is sent before the metadata request, so display listeners learn of the
        // impression without waiting for metadata.
        vungleCachedInterstitialAd.adDisplay.displayEventStream.sendEvent(DisplayResult.SUCCESS);

        Constants.AdType mediationType = Constants.AdType.INTERSTITIAL;
        MetadataReportCallback metadataReportCallback = new MetadataReportCallback(vungleCachedInterstitialAd);
        String instanceId = vungleCachedInterstitialAd.instanceId;
        // Metadata is looked up as INTERSTITIAL for this ad's instance id, and the result goes to
        // a MetadataReportCallback bound to the same ad.
        vungleCachedInterstitialAd.metadataProvider.getMetadataForInstance(mediationType, instanceId, metadataReportCallback);
    }
}
