/*
 * Completes the interstitial adapter's load from Pangle load callbacks. On success it stores the
 * loaded ad on the adapter and sets the adapter's load future to a success result wrapping the
 * adapter. On error it converts the numeric code with PangleFailures and passes the failure to the
 * adapter's handleLoadError.
 */
package app.mediation;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;

import kotlin.jvm.internal.Intrinsics;

public final class PangleInterstitialLoadListener implements PAGInterstitialAdLoadListener {

    public final PangleInterstitialAdapter adapter;

    public PangleInterstitialLoadListener(PangleInterstitialAdapter pangleInterstitialAdapter) {
        Intrinsics.checkNotNullParameter(pangleInterstitialAdapter, "pangleInterstitialAdapter");
        this.adapter = pangleInterstitialAdapter;
    }

    @Override // com.bytedance.sdk.openadsdk.api.BaseAdLoadListener
    public final void onAdLoaded(PAGInterstitialAd loadedAd) {
        PAGInterstitialAd interstitialAd = (PAGInterstitialAd) loadedAd;
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        PangleInterstitialAdapter interstitialAdapter = this.adapter;
        interstitialAdapter.getClass();
        // The ad is stored before the future is set, so anything resuming from the future finds
        // pangleAd already assigned.
        interstitialAdapter.pangleAd = interstitialAd;
        DisplayableFetchResult success = new DisplayableFetchResult(interstitialAdapter);
        interstitialAdapter.loadResultFuture.set(success);
    }

    @Override // com.bytedance.sdk.openadsdk.api.BaseAdLoadListener
    public final void onError(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        // Only the numeric code i shapes the failure; the message is null-checked but not passed
        // on.
        this.adapter.handleLoadError(PangleFailures.toFetchFailure(i));
    }

}
