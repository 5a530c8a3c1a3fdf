/*
 * Wraps a myTarget banner view for the mediation layer. It reports the banner's size in pixels
 * from the ad size set on the view, and on request detaches and destroys the view.
 */
package app.mediation;

import android.view.View;
import android.view.ViewGroup;

import com.fyber.fairbid.common.banner.BannerWrapper;
import com.my.target.ads.MyTargetView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes a myTarget banner view through the BannerWrapper interface. Its width and height are
 * those of the ad size the view was set up with, in pixels.
 */
public final class MyTargetBannerWrapper implements BannerWrapper {
    public final MyTargetView bannerView;

    public MyTargetBannerWrapper(MyTargetView bannerView) {
        Intrinsics.checkNotNullParameter(bannerView, "bannerView");
        this.bannerView = bannerView;
    }

    @Override
    public final View getRealBannerView() {
        return this.bannerView;
    }

    @Override
    public final int getAdWidth() {
        MyTargetView.AdSize size = this.bannerView.getAdSize();
        // With no ad size set, -2 (ViewGroup.LayoutParams.WRAP_CONTENT) is returned so that the
        // container sizes to the content.
        return size != null ? dpToPx(size.getWidth()) : -2;
    }

    @Override
    public final int getAdHeight() {
        MyTargetView.AdSize size = this.bannerView.getAdSize();
        return size != null ? dpToPx(size.getHeight()) : -2;
    }

    private int dpToPx(int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 50 dp at density 2.625 is
        // 131.25, then 131.75 after the 0.5, which truncates to 131.
        return (int) (dp * this.bannerView.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public final boolean destroyBanner(boolean removeFromParent) {
        if (removeFromParent && this.bannerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.bannerView.getParent()).removeView(this.bannerView);
        }
        // The view is destroyed whether or not it was detached, and true is returned in every
        // case.
        this.bannerView.destroy();
        return true;
    }
}
