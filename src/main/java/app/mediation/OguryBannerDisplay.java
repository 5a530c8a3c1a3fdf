/*
 * Adapts an Ogury banner view to BannerWrapper without reading any size from the view.
 * getRealBannerView hands back the view itself for the caller to place.
 */
package app.mediation;

import android.view.View;
import android.view.ViewGroup;

import com.fyber.fairbid.common.banner.BannerWrapper;
import com.ogury.ed.OguryBannerAdView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes an Ogury banner view through the BannerWrapper interface.
 */
public final class OguryBannerDisplay implements BannerWrapper {
    public final OguryBannerAdView bannerView;

    public OguryBannerDisplay(OguryBannerAdView bannerView) {
        Intrinsics.checkNotNullParameter(bannerView, "bannerView");
        this.bannerView = bannerView;
    }

    @Override
    public final View getRealBannerView() {
        return this.bannerView;
    }

    // The view sizes itself, so both sides are WRAP_CONTENT (-2).
    @Override
    public final int getAdWidth() {
        return -2;
    }

    @Override
    public final int getAdHeight() {
        return -2;
    }

    @Override
    public final boolean destroyBanner(boolean removeFromParent) {
        // Detaches the view only when asked to and when its parent is a ViewGroup; a view with no
        // parent is left as it is, and true is returned either way.
        if (removeFromParent && this.bannerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.bannerView.getParent()).removeView(this.bannerView);
        }
        return true;
    }
}
