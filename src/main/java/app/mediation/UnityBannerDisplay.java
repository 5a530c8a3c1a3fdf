/*
 * Wraps a Unity Ads BannerView for code that works with BannerWrapper. Width and height read the
 * view's current size on each call and convert it from dp through the DensityHelper. When the view
 * has no size, both return -2. destroyBanner can detach the view first, then always destroys it.
 */
package app.mediation;

import android.view.View;
import android.view.ViewGroup;

import com.fyber.fairbid.common.banner.BannerWrapper;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes a Unity Ads banner view through the BannerWrapper interface; its size is the banner
 * size in dp, turned into pixels by the screen helper.
 */
public final class UnityBannerDisplay implements BannerWrapper {
    public final BannerView bannerView;
    public final DensityHelper screenUtils;

    public UnityBannerDisplay(BannerView bannerView, DensityHelper screenUtils) {
        Intrinsics.checkNotNullParameter(bannerView, "bannerView");
        Intrinsics.checkNotNullParameter(screenUtils, "screenUtils");
        this.bannerView = bannerView;
        this.screenUtils = screenUtils;
    }

    @Override
    public final View getRealBannerView() {
        return this.bannerView;
    }

    @Override
    public final int getAdWidth() {
        UnityBannerSize size = this.bannerView.getSize();
        return size != null ? this.screenUtils.dpToPx(size.getWidth()) : -2;
    }

    @Override
    public final int getAdHeight() {
        UnityBannerSize size = this.bannerView.getSize();
        return size != null ? this.screenUtils.dpToPx(size.getHeight()) : -2;
    }

    @Override
    public final boolean destroyBanner(boolean removeFromParent) {
        // Detaches only when asked to and when the parent is a ViewGroup. A view with no parent is
        // left as it is.
        if (removeFromParent && this.bannerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.bannerView.getParent()).removeView(this.bannerView);
        }
        this.bannerView.destroy();
        // Always reports success, because destroy is called in every case.
        return true;
    }
}
