/*
 * Adapts an InMobi banner to the BannerWrapper contract. The holding frame is what gets placed on
 * screen, and its layout params give the reported size. Destroying can detach the frame first and
 * always destroys the banner itself.
 */
package app.mediation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fyber.fairbid.common.banner.BannerWrapper;
import com.inmobi.ads.InMobiBanner;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes an InMobi banner through the BannerWrapper interface: the frame that holds the banner
 * is the view that gets placed, and it is sized by the frame's own layout.
 */
public final class BannerDisplay implements BannerWrapper {
    public final InMobiBanner banner;
    public final FrameLayout bannerFrame;

    public BannerDisplay(InMobiBanner banner, FrameLayout bannerFrame) {
        Intrinsics.checkNotNullParameter(banner, "banner");
        Intrinsics.checkNotNullParameter(bannerFrame, "bannerFrame");
        this.banner = banner;
        this.bannerFrame = bannerFrame;
    }

    @Override
    public final View getRealBannerView() {
        return this.bannerFrame;
    }

    @Override
    public final int getAdWidth() {
        ViewGroup.LayoutParams params = this.bannerFrame.getLayoutParams();
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so until the frame has been given layout
        // params both sizes report wrap-content.
        return params != null ? params.width : -2;
    }

    @Override
    public final int getAdHeight() {
        ViewGroup.LayoutParams params = this.bannerFrame.getLayoutParams();
        return params != null ? params.height : -2;
    }

    @Override
    public final boolean destroyBanner(boolean removeFromParent) {
        if (removeFromParent && this.bannerFrame.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.bannerFrame.getParent()).removeView(this.bannerFrame);
        }
        // The banner is destroyed even when removeFromParent is false or the frame has no
        // ViewGroup parent, and the result is always true.
        this.banner.destroy();
        return true;
    }
}
