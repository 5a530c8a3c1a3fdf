/*
 * Adapts a Google Mobile Ads AdView to the BannerWrapper interface. The AdView itself is returned
 * as the real banner view. Width, height and the full-width flag are read from its current AdSize,
 * with the sizes converted to pixels using the view's context. Destroying the banner destroys the
 * AdView.
 */
package app.mediation;

import android.view.View;

import com.fyber.fairbid.common.banner.BannerWrapper;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import kotlin.jvm.internal.Intrinsics;

public final class AdViewBannerWrapper implements BannerWrapper {
    public final AdView adView;

    public AdViewBannerWrapper(final AdView adView) {
        Intrinsics.checkNotNullParameter(adView, "banner");
        this.adView = adView;
    }

    @Override
    public final View getRealBannerView() {
        return this.adView;
    }

    @Override
    public final int getAdWidth() {
        AdSize adSize = adView.getAdSize();
        // When the AdView has no AdSize yet, -2 is returned in place of a pixel width; getAdHeight
        // uses the same fallback, and isUsingFullWidth reports false.
        return adSize != null ? adSize.getWidthInPixels(adView.getContext()) : -2;
    }

    @Override
    public final int getAdHeight() {
        AdSize adSize = adView.getAdSize();
        return adSize != null ? adSize.getHeightInPixels(adView.getContext()) : -2;
    }

    @Override
    public final boolean isUsingFullWidth() {
        AdSize adSize = adView.getAdSize();
        return adSize != null ? adSize.isFullWidth() : false;
    }

    @Override
    public final boolean isViewAvailable() {
        return adView != null;
    }

    @Override
    public final boolean canRefresh() {
        return true;
    }

    @Override
    public final void setSizeChangeListener(final BannerWrapper.OnSizeChangeListener onSizeChangeListener) {

    }

    @Override
    public final void onBannerAttachedToView() {
        BannerWrapper.super.onBannerAttachedToView();
    }

    @Override
    public final boolean destroyBanner(final boolean b) {
        // The boolean argument is not consulted; true is returned once destroy() has run.
        adView.destroy();
        return true;
    }
}
