/*
 * Wraps a HyprMX banner view for FairBid's banner handling. It returns the view itself for
 * placement and tears the view down on request.
 */
package app.mediation;

import android.view.View;
import android.view.ViewGroup;

import com.fyber.fairbid.common.banner.BannerWrapper;
import com.hyprmx.android.sdk.banner.HyprMXBannerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes a HyprMX banner view through the BannerWrapper interface; the view sizes itself.
 */
public final class HyprMXBannerWrapper implements BannerWrapper {
    public final HyprMXBannerView bannerView;

    public HyprMXBannerWrapper(HyprMXBannerView bannerView) {
        Intrinsics.checkNotNullParameter(bannerView, "bannerView");
        this.bannerView = bannerView;
    }

    @Override
    public final View getRealBannerView() {
        return this.bannerView;
    }

    // WRAP_CONTENT (-2) on both sides.
    @Override
    public final int getAdWidth() {
        return -2;
    }

    @Override
    public final int getAdHeight() {
        return -2;
    }

    /**
     * The view is detached only when removal is asked for and its parent is a ViewGroup; a view
     * with no parent, or with another parent type, stays attached. destroy() runs and true is
     * returned on every call.
     */
    @Override
    public final boolean destroyBanner(boolean removeFromParent) {
        if (removeFromParent && this.bannerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.bannerView.getParent()).removeView(this.bannerView);
        }
        this.bannerView.destroy();
        return true;
    }
}
