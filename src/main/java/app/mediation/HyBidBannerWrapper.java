/*
 * Adapts a HyBidAdView to the BannerWrapper interface. It returns the view itself and destroys it
 * on request; every other answer is a fixed constant.
 */
package app.mediation;

import android.view.View;


import com.fyber.fairbid.common.banner.BannerWrapper;

import net.pubnative.lite.sdk.views.HyBidAdView;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class HyBidBannerWrapper implements BannerWrapper {
    public final HyBidAdView adView;

    public HyBidBannerWrapper(HyBidAdView banAd) {
        checkNotNullParameter(banAd, "banAd");
        this.adView = banAd;
    }

    @Override
    public boolean canRefresh() {
        return true;
    }

    @Override
    public boolean destroyBanner(boolean donatePoints) {
        adView.destroy();
        return true;
    }

    @Override
    public int getAdHeight() {
        // Width and height are both reported as the constant -2 rather than measured from the
        // view.
        return -2;
    }

    @Override
    public int getAdWidth() {
        return -2;
    }

    @Override
    public View getRealBannerView() {
        return adView;
    }

    @Override
    public boolean isUsingFullWidth() {
        return false;
    }

    @Override
    public boolean isViewAvailable() {
        return true;
    }

    @Override
    public void onBannerAttachedToView() {
        BannerWrapper.super.onBannerAttachedToView();
    }

    @Override
    public void setSizeChangeListener(BannerWrapper.OnSizeChangeListener listener) {
    }
}
