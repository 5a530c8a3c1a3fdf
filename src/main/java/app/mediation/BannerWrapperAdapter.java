/*
 * Adapts a banner ad holder to the mediation BannerWrapper interface by casting it to
 * InneractiveBannerAd and forwarding refresh, size and teardown calls to its view controller. The
 * centered container is the view handed to the mediation layer. The holder may be null:
 * canRefresh, isViewAvailable and the size getters then report false or 0, and destroyBanner does
 * nothing but still returns true.
 */
package app.mediation;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import marketplace.BannerAdHolder;
import com.fyber.fairbid.common.banner.BannerWrapper;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import inneractive.BannerViewBinding;
import inneractive.InneractiveBannerAd;

public final class BannerWrapperAdapter implements BannerWrapper {
    public final BannerAdHolder adHolder;
    public final CenteredFrameLayout bannerContainer;
    public OnSizeChangeListener sizeChangeListener;

    @Override
    public boolean canRefresh() {
        BannerAdHolder bannerAdHolder = this.adHolder;
        Boolean canRefresh;
        if (bannerAdHolder != null) {
            // The holder must be an InneractiveBannerAd; any other BannerAdHolder implementation
            // fails this cast.
            InneractiveBannerAd inneractiveBannerAd = (InneractiveBannerAd) bannerAdHolder;
            // The controller is asked only when the ad is not destroyed, so a destroyed ad can
            // never refresh.
            canRefresh = !inneractiveBannerAd.destroyed && inneractiveBannerAd.adViewController.canRefreshAd();
        } else {
            canRefresh = null;
        }
        // A null result means there was no holder, and it maps to false.
        return canRefresh == null ? Boolean.FALSE : canRefresh;
    }

    @Override
    public boolean destroyBanner(boolean retainBanner) {
        BannerAdHolder bannerAdHolder = this.adHolder;
        if (bannerAdHolder != null) {
            InneractiveBannerAd inneractiveBannerAd = (InneractiveBannerAd) bannerAdHolder;
            InneractiveAdViewUnitController adViewController = inneractiveBannerAd.adViewController;
            if (adViewController != null) {
                // The view is unbound first and the ad spot destroyed second; each step is skipped
                // when its object is null.
                BannerViewBinding viewBinding = inneractiveBannerAd.viewBinding;
                if (viewBinding != null) {
                    adViewController.unbindView(viewBinding);
                }
                InneractiveAdSpot adSpot = adViewController.getAdSpot();
                if (adSpot != null) {
                    adSpot.destroy();
                }
            }
        }
        // Returns true whether or not anything was torn down, and retainBanner is never read.
        return true;
    }

    @Override
    public int getAdHeight() {
        int contentHeight = 0;
        BannerAdHolder bannerAdHolder = this.adHolder;
        if (bannerAdHolder != null) {
            InneractiveBannerAd inneractiveBannerAd = (InneractiveBannerAd) bannerAdHolder;
            InneractiveAdViewUnitController adViewController = inneractiveBannerAd.adViewController;
            if (adViewController != null) {
                contentHeight = adViewController.getAdContentHeight();
            }
        }
        return contentHeight;
    }

    @Override
    public int getAdWidth() {
        int width = 0;
        BannerAdHolder bannerAdHolder = this.adHolder;
        if (bannerAdHolder != null) {
            InneractiveBannerAd inneractiveBannerAd = (InneractiveBannerAd) bannerAdHolder;
            if (inneractiveBannerAd.adViewController != null) {
                // Width is -1 whenever a controller exists and 0 otherwise; the controller's size
                // is not read here.
                width = -1;
            }
            return width;
        }
        return 0;
    }

    @Override
    public View getRealBannerView() {
        return this.bannerContainer;
    }

    @Override
    public boolean isUsingFullWidth() {
        return true;
    }

    @Override
    public boolean isViewAvailable() {
        // Checks only the holder reference, so this stays true after the ad is destroyed.
        return this.adHolder != null;
    }

    @Override
    public void onBannerAttachedToView() {
        // Delegates straight to the interface's default implementation.
        BannerWrapper.super.onBannerAttachedToView();
    }

    public BannerWrapperAdapter(BannerAdHolder adHolder, CenteredFrameLayout bannerContainerView) {
        // The container is required, but the holder may be null.
        Intrinsics.checkNotNullParameter(bannerContainerView, "bannerContainerView");
        this.adHolder = adHolder;
        this.bannerContainer = bannerContainerView;
    }

    @Override
    public void setSizeChangeListener(OnSizeChangeListener sizeChangeListener) {
        this.sizeChangeListener = sizeChangeListener;
    }
}
