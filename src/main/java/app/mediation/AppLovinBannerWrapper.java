/*
 * Wraps an AppLovin banner view for the mediation layer. Every size query is answered from the
 * fixed AppLovinAdSize given at construction.
 */
package app.mediation;

import android.view.View;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.fyber.fairbid.common.banner.BannerWrapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes an AppLovin banner view through the BannerWrapper interface; its size is the banner
 * size it was built with (dp, turned into pixels), a spanning width meaning the full width.
 */
public final class AppLovinBannerWrapper implements BannerWrapper {
    public final AppLovinAdView adView;
    public final AppLovinAdSize adSize;

    public AppLovinBannerWrapper(AppLovinAdView adView, AppLovinAdSize adSize) {
        Intrinsics.checkNotNullParameter(adView, "adView");
        Intrinsics.checkNotNullParameter(adSize, "adSize");
        this.adView = adView;
        this.adSize = adSize;
    }

    @Override
    public final View getRealBannerView() {
        return this.adView;
    }

    @Override
    public final int getAdWidth() {
        // -1 is returned as the full-width marker when the size spans; otherwise the width in dp
        // is scaled to pixels.
        return isUsingFullWidth() ? -1 : toPixels(this.adSize.getWidth());
    }

    @Override
    public final int getAdHeight() {
        return toPixels(this.adSize.getHeight());
    }

    @Override
    public final boolean isUsingFullWidth() {
        return this.adSize.getWidth() == AppLovinAdSize.SPAN;
    }

    @Override
    public final boolean destroyBanner(boolean removeFromParent) {
        // Always reports success and never detaches the view, whatever removeFromParent says.
        this.adView.destroy();
        return true;
    }

    private int toPixels(int dp) {
        // Multiplies dp by the view's display density and rounds to the nearest pixel. For
        // example, 50 dp at density 2.75 gives 137.5, which rounds to 138.
        return Math.round(dp * this.adView.getResources().getDisplayMetrics().density);
    }
}
