/*
 * Forwards Pangle interstitial interaction callbacks to the adapter's handler. A click sends true
 * on the click stream, and dismissal sets the close listener to TRUE. Showing sends
 * DisplayResult.SUCCESS, then requests metadata for the adapter's ad type and instance id through
 * an AdMetadataCallback bound to the adapter.
 */
package app.mediation;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.fyber.fairbid.common.lifecycle.DisplayResult;

import kotlin.jvm.internal.Intrinsics;

public final class PangleInterstitialInteractionListener implements PAGInterstitialAdInteractionListener {

    public final PangleInterstitialAdapter adapter;

    public PangleInterstitialInteractionListener(PangleInterstitialAdapter pangleInterstitialAdapter) {
        Intrinsics.checkNotNullParameter(pangleInterstitialAdapter, "pangleInterstitialAdapter");
        this.adapter = pangleInterstitialAdapter;
    }

    @Override // com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
    public final void onAdClicked() {
        adapter.handler.clickEventStream.sendEvent(true);
    }

    @Override // com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
    public final void onAdDismissed() {
        adapter.handler.closeListener.set(Boolean.TRUE);
    }

    @Override // com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
    public final void onAdShowed() {
        PangleInterstitialAdapter interstitialAdapter = this.adapter;
        // Display success is sent before metadata is requested, so it is already reported even if
        // the metadata request throws.
        interstitialAdapter.handler.displayEventStream.sendEvent(DisplayResult.SUCCESS);
        interstitialAdapter.metadataProvider.getMetadataForInstance(interstitialAdapter.adType, interstitialAdapter.instanceId, new AdMetadataCallback(interstitialAdapter));
    }

}
