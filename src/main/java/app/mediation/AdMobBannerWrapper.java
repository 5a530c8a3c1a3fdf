/*
 * Adapts an AdMob AdView to the BannerWrapper interface used by mediation. Width, height and
 * full-width status are read from the view's AdSize on each call rather than stored, so a size set
 * after construction shows up at once. While no size is set, both dimensions read as -2 and full
 * width reads false. Destroying always reports success, and size listeners are ignored.
 */
package app.mediation;

import android.view.View;

import com.fyber.fairbid.common.banner.BannerWrapper;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes an AdMob AdView through BannerWrapper. The size getters read the view's current AdSize
 * each time.
 */
public final class AdMobBannerWrapper implements BannerWrapper {

    public final AdView banner;

    public AdMobBannerWrapper(AdView adView) {
        Intrinsics.checkNotNullParameter(adView, "banner");
        this.banner = adView;
    }

    @Override
    public boolean canRefresh() {
        // Refresh is always allowed; the view's state is not checked.
        return true;
    }

    @Override
    public boolean destroyBanner(boolean topBanner) {
        // Reports success whatever topBanner is.
        this.banner.destroy();
        return true;
    }

    // -2 signals that the banner has no size yet
    @Override
    public int getAdHeight() {
        AdSize adSize = this.banner.getAdSize();
        // Converting to pixels uses the banner's own context, so the result follows that context's
        // display density.
        return adSize != null ? adSize.getHeightInPixels(this.banner.getContext()) : -2;
    }

    @Override
    public int getAdWidth() {
        AdSize adSize = this.banner.getAdSize();
        // Falls back to -2 like getAdHeight when no AdSize is set.
        return adSize != null ? adSize.getWidthInPixels(this.banner.getContext()) : -2;
    }

    @Override
    public View getRealBannerView() {
        return this.banner;
    }

    @Override
    public boolean isUsingFullWidth() {
        AdSize adSize = this.banner.getAdSize();
        // A missing AdSize counts as not full width.
        return adSize != null && adSize.isFullWidth();
    }

    @Override
    public boolean isViewAvailable() {
        // banner is final and the constructor rejects null through checkNotNullParameter, so a
        // wrapper built this way always answers true.
        return this.banner != null;
    }

    @Override
    public final void onBannerAttachedToView() {
        // Adds nothing of its own and runs the interface's default behaviour.
        BannerWrapper.super.onBannerAttachedToView();
    }

    /**
     * The listener is not stored, so this wrapper never sends size change callbacks.
     */
    @Override
    public final void setSizeChangeListener(BannerWrapper.OnSizeChangeListener onSizeChangeListener) {
    }
}
