/*
 * Shows InMobi banners for one numeric placement. createBanner builds the InMobiBanner with
 * privacy extras, no auto refresh and no animation, wraps it in a FrameLayout that getView
 * returns, and stores both. preload and onRequestMainThread build the banner lazily from the
 * application context. With a bidder, the ad is first fetched through the preload manager and
 * later loaded from it; without one, it is loaded directly.
 */
package com.velvovik.adapters.inmobi;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velvovik.mediation.BannerAdAgent;
import com.inmobi.ads.InMobiBanner;

public final class InMobiBannerAgent extends BannerAdAgent implements CustomParamsProvider {

    public final long placementId;
    public final InMobiBannerListener listener;

    public InMobiBanner banner;
    public FrameLayout bannerLayout;

    public InMobiBannerAgent(long placementId, InMobiBiddingAgent bidder) {
        super(String.valueOf(placementId));
        this.placementId = placementId;
        listener = new InMobiBannerListener(this, bidder);
    }

    @Override
    public void disposeAd() {
        super.disposeAd();
        // The banner is destroyed on the main thread, then the references are dropped.
        destroyMainThread(banner);
        bannerLayout = null;
        banner = null;
    }

    @Override
    public void onDestroyMainThread(Object obj) {
        super.onDestroyMainThread(obj);
        // Only InMobiBanner objects are destroyed here; any other object goes to the base class
        // alone.
        if (obj instanceof InMobiBanner) ((InMobiBanner) obj).destroy();
    }

    @Override
    public void preload(Context context, InMobiBiddingAgent bidder) {
        InMobiBanner banner = this.banner;
        if (banner == null) {
            Context applicationCtx = context.getApplicationContext();
            banner = createBanner(applicationCtx);
        }
        banner.getPreloadManager().preload();
    }

    public final InMobiBanner createBanner(Context context) {
        // A failed destroy of the previous banner only logs a warning, so a new banner is still
        // built.
        try {
            InMobiBanner oldBanner = this.banner;
            if (oldBanner != null)
                oldBanner.destroy();
        } catch (Throwable th) {
            warning("Destroy error: " + th);
        }
        InMobiBanner inMobiBanner = new InMobiBanner(context, placementId);
        inMobiBanner.setExtras(InMobiUtils.buildExtras(getPrivacySettings()));
        inMobiBanner.setEnableAutoRefresh(false);
        inMobiBanner.setAnimationType(InMobiBanner.AnimationType.ANIMATION_OFF);
        inMobiBanner.setListener(listener);

        ViewGroup.LayoutParams layoutParams = createLayoutParams();
        // The banner fills the agent's layout size inside the FrameLayout, which itself carries
        // the original layout params.
        inMobiBanner.setLayoutParams(new FrameLayout.LayoutParams(layoutParams.width, layoutParams.height));

        FrameLayout bannerLayout = new FrameLayout(context.getApplicationContext());
        bannerLayout.setLayoutParams(layoutParams);
        bannerLayout.addView(inMobiBanner);

        this.banner = inMobiBanner;
        this.bannerLayout = bannerLayout;
        return inMobiBanner;
    }

    @Override
    public void onRequestMainThread() {
        InMobiBanner banner = this.banner;
        if (banner == null) {
            Context applicationCtx = getContext().getApplicationContext();
            banner = createBanner(applicationCtx);
        }

        // A bidder means preload already fetched the ad, so the preload manager's load completes
        // it; without a bidder, a plain load is used.
        if (listener.bidder != null) {
            banner.getPreloadManager().load();
        } else {
            banner.load();
        }
    }

    @Override
    public View getView() {
        return bannerLayout;
    }
}
