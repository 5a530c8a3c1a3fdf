/*
 * Adapts an ironSource demand-only banner layout to the BannerWrapper contract. The layout itself
 * is the placed view and always reports its size as wrap-content. The instanceId kept at
 * construction is the key used to destroy that instance's banner.
 */
package app.mediation;

import android.view.View;
import android.view.ViewGroup;

import com.fyber.fairbid.common.banner.BannerWrapper;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes an ironSource demand-only banner layout through the BannerWrapper interface; the layout
 * sizes itself, and destroying it destroys the instance's banner.
 */
public final class BannerLayoutWrapper implements BannerWrapper {
    public final ISDemandOnlyBannerLayout bannerLayout;
    public final String instanceId;

    public BannerLayoutWrapper(ISDemandOnlyBannerLayout bannerLayout, String instanceId) {
        Intrinsics.checkNotNullParameter(bannerLayout, "bannerLayout");
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        this.bannerLayout = bannerLayout;
        this.instanceId = instanceId;
    }

    @Override
    public final View getRealBannerView() {
        return this.bannerLayout;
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
        // Detaching happens only when asked for and only when the parent is a ViewGroup. Either
        // way the banner for instanceId is then destroyed and true is returned.
        if (removeFromParent && this.bannerLayout.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.bannerLayout.getParent()).removeView(this.bannerLayout);
        }
        // The destroy call is keyed by instance id, not by the layout, so instanceId has to be the
        // one the banner belongs to.
        IronSource.destroyISDemandOnlyBanner(this.instanceId);
        return true;
    }
}
