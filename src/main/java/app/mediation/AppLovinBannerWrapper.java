package app.mediation;

import android.view.View;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinAdView;
import com.fyber.fairbid.common.banner.BannerWrapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes an AppLovin banner view through the BannerWrapper interface; the view sizes itself, and
 * destroying the wrapper destroys the view.
 */
public final class AppLovinBannerWrapper implements BannerWrapper {
    public final AppLovinAdView adView;

    public AppLovinBannerWrapper(AppLovinAdView adView) {
        Intrinsics.checkNotNullParameter(adView, "adView");
        this.adView = adView;
    }

    @Override
    public final View getRealBannerView() {
        return this.adView;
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

    @Override
    public final boolean destroyBanner(boolean removeFromParent) {
        if (removeFromParent && this.adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.adView.getParent()).removeView(this.adView);
        }
        this.adView.destroy();
        return true;
    }
}
