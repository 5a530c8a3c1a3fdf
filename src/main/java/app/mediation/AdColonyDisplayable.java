/*
 * Wraps an AdColony banner view so the mediation layer can place it, read its size in pixels and
 * destroy it. Width and height are worked out on every call from the device class that screenUtils
 * reports, then converted from dp with dpToPx. Nothing about the size is stored.
 */
package app.mediation;

import android.view.View;
import android.view.ViewGroup;

import com.adcolony.sdk.AdColonyAdSize;
import com.adcolony.sdk.AdColonyAdView;
import com.fyber.fairbid.common.banner.BannerWrapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes an AdColony banner view through the BannerWrapper interface. Its size is the one the
 * banner was requested with: LEADERBOARD on tablets, BANNER elsewhere, in pixels.
 */
public final class AdColonyDisplayable implements BannerWrapper {
    public final AdColonyAdView adView;
    public final DensityHelper screenUtils;

    public AdColonyDisplayable(AdColonyAdView adView, DensityHelper screenUtils) {
        Intrinsics.checkNotNullParameter(adView, "adView");
        Intrinsics.checkNotNullParameter(screenUtils, "screenUtils");
        this.adView = adView;
        this.screenUtils = screenUtils;
    }

    /**
     * The size is chosen again on each call. Width and height therefore come from the same size
     * only as long as isTablet gives the same answer both times.
     */
    private AdColonyAdSize size() {
        return this.screenUtils.isTablet() ? AdColonyAdSize.LEADERBOARD : AdColonyAdSize.BANNER;
    }

    @Override
    public final View getRealBannerView() {
        return this.adView;
    }

    @Override
    public final int getAdWidth() {
        return this.screenUtils.dpToPx(size().getWidth());
    }

    @Override
    public final int getAdHeight() {
        return this.screenUtils.dpToPx(size().getHeight());
    }

    @Override
    public final boolean destroyBanner(boolean removeFromParent) {
        // The view is detached only when the caller asks and its parent is a ViewGroup. Any other
        // parent, or no parent, leaves it where it is.
        if (removeFromParent && this.adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.adView.getParent()).removeView(this.adView);
        }
        // The result is whatever adView.destroy reports, passed back unchanged.
        return this.adView.destroy();
    }
}
