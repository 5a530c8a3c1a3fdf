/*
 * Places a loaded banner into a caller-supplied ViewGroup. On load it detaches the banner from any
 * current parent, and on show it adds the banner to the container.
 */
package app.mediation;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.fyber.fairbid.ads.banner.internal.BannerView;

public final class BannerViewContainer implements BannerLifecycleListener {
    public final ViewGroup userContainer;

    public BannerViewContainer(ViewGroup viewGroup) {
        this.userContainer = viewGroup;
    }

    @Override
    public final void onBannerLoad(BannerView bannerView) {
        ViewParent parent = bannerView.getParent();
        ViewManager viewManager;
        // Android refuses to add a view that already has a parent, so the banner is removed first.
        // A parent that is not a ViewManager is left alone.
        if (parent instanceof ViewManager) {
            viewManager = (ViewManager) parent;
        } else {
            viewManager = null;
        }
        if (viewManager != null) {
            viewManager.removeView(bannerView);
        }
    }

    @Override
    public final void onBannerShow(BannerView bannerView, Activity activity) {
        // -1 is MATCH_PARENT for both sides, and gravity 1 is CENTER_HORIZONTAL.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        layoutParams.gravity = 1;
        this.userContainer.addView(bannerView, layoutParams);
    }

    @Override
    public final void onBannerReady(BannerView bannerView) {
    }
}
