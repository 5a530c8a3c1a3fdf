/*
 * Connects a loaded Pangle banner to the mediation display flow. isAvailable() is true exactly
 * when bannerAd is non-null, and nothing in this class assigns it. show() sends one event on
 * adDisplay's stream per call and returns that same AdDisplay, so the outcome is read from the
 * stream. On success the event carries a Wrapper, which gives the display side the SDK's view and
 * its teardown.
 */
package app.mediation;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.fyber.fairbid.common.banner.BannerWrapper;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Logger;

/**
 * Pangle banner. bannerAd starts null and is set once a banner has loaded; show() hands its view
 * on through adDisplay, with PangleBannerListener reporting clicks and the billable impression.
 */
public final class PangleBannerAdapter extends AbstractCachedAd {
    public final String instanceId;
    public final AdDisplay adDisplay;
    public PAGBannerAd bannerAd;

    public PangleBannerAdapter(String instanceId, AdDisplay adDisplay) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");
        this.instanceId = instanceId;
        this.adDisplay = adDisplay;
    }

    @Override
    public boolean isAvailable() {
        return this.bannerAd != null;
    }

    @Override
    public AdDisplay show() {
        Logger.debug("PangleBannerAdapter - show() called");
        PAGBannerAd ad = this.bannerAd;
        // With no banner the caller still gets adDisplay back, and NOT_READY on its stream is the
        // only sign of the failure.
        if (ad == null) {
            this.adDisplay.displayEventStream.sendEvent(DisplayResult.NOT_READY);
        } else {
            // The listener is set before the ready event goes out, and a new one is set on every
            // show() call.
            ad.setAdInteractionListener(new PangleBannerListener(this));
            this.adDisplay.displayEventStream.sendEvent(new DisplayResult(new Wrapper(ad)));
        }
        return this.adDisplay;
    }

    /**
     * The banner's own view, sized by itself; destroying it destroys the ad.
     */
    public static final class Wrapper implements BannerWrapper {
        public final PAGBannerAd ad;

        public Wrapper(PAGBannerAd ad) {
            this.ad = ad;
        }

        @Override
        public View getRealBannerView() {
            return this.ad.getBannerView();
        }

        @Override
        public int getAdWidth() {
            return -2;
        }

        @Override
        public int getAdHeight() {
            return -2;
        }

        @Override
        public boolean destroyBanner(boolean removeFromParent) {
            View view = this.ad.getBannerView();
            // Detaching happens only when asked and when the parent is a ViewGroup, the only kind
            // that can remove a child; the ad is destroyed either way, and true is always
            // returned.
            if (removeFromParent && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            this.ad.destroy();
            return true;
        }
    }
}
