/*
 * Forwards each full-screen lifecycle callback from Google Mobile Ads to a CachedAdEvents sink.
 * The rest of the mediation layer then reacts to showing, clicks, closing and show failures
 * without handling the SDK's callback type itself.
 */
package app.mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

/**
 * Relays Google Mobile Ads full-screen callbacks to cachedAd, one cachedAd method per callback.
 */
public final class GamFullScreenAdCallback extends FullScreenContentCallback {
    public final CachedAdEvents cachedAd;

    public GamFullScreenAdCallback(CachedAdEvents cachedAd) {
        checkNotNullParameter(cachedAd, "cachedAd");
        this.cachedAd = cachedAd;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // adError must be non-null. It is passed on unchanged.
        checkNotNullParameter(adError, "adError");
        this.cachedAd.onShowError(adError);
    }

    @Override
    public final void onAdClicked() {
        this.cachedAd.onClick();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.cachedAd.onClose();
    }

    /**
     * The SDK's impression callback is reported as the billable impression. The plain impression
     * is sent separately, when the content is shown.
     */
    @Override
    public final void onAdImpression() {
        this.cachedAd.onBillableImpression();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        this.cachedAd.onImpression();
    }
}
