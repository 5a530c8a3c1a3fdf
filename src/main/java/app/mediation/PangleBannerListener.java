/*
 * Forwards Pangle banner interactions to the adapter's AdDisplay: a click becomes a click event
 * and a show marks the billable impression, while dismissal is ignored.
 */
package app.mediation;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;

public final class PangleBannerListener implements PAGBannerAdInteractionListener {

    public final PangleBannerAdapter adapter;

    public PangleBannerListener(PangleBannerAdapter pangleBannerAdapter) {
        this.adapter = pangleBannerAdapter;
    }

    @Override
    public final void onAdClicked() {
        adapter.adDisplay.clickEventStream.sendEvent(true);
    }

    @Override
    public final void onAdDismissed() {
    }

    @Override
    public final void onAdShowed() {
        adapter.adDisplay.billableImpressionListener.set(true);
    }
}
