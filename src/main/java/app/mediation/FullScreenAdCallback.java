/*
 * Forwards each Google Mobile Ads full-screen content callback one to one to the matching handler
 * on the cached ad.
 */
package app.mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {

    public final CachedAdEvents cachedAd;

    public FullScreenAdCallback(CachedAdEvents cachedAd) {
        super();
        this.cachedAd = cachedAd;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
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

    @Override
    public final void onAdImpression() {
        // The SDK's impression callback is treated as the billable impression.
        this.cachedAd.onBillableImpression();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Showing the content counts only as a plain impression.
        this.cachedAd.onImpression();
    }
}
