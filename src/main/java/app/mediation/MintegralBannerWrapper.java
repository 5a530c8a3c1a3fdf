/*
 * Keeps a Mintegral banner view together with the activity provider and activity given at
 * construction, and null-checks all three there. Placement and teardown work on the view alone.
 */
package app.mediation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.fyber.fairbid.common.banner.BannerWrapper;
import com.fyber.fairbid.internal.ActivityProvider;
import com.mbridge.msdk.out.MBBannerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes a Mintegral banner view through the BannerWrapper interface, for the activity it is
 * shown in; the view sizes itself, and destroying it releases the banner.
 */
public final class MintegralBannerWrapper implements BannerWrapper {
    public final MBBannerView bannerView;
    public final ActivityProvider activityProvider;
    public final Activity activity;

    public MintegralBannerWrapper(MBBannerView bannerView, ActivityProvider activityProvider, Activity activity) {
        Intrinsics.checkNotNullParameter(bannerView, "bannerView");
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.bannerView = bannerView;
        this.activityProvider = activityProvider;
        this.activity = activity;
    }

    @Override
    public final View getRealBannerView() {
        // The same view instance is returned on every call; it is not copied or wrapped.
        return this.bannerView;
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
        // The view leaves its parent only when removal is asked for and the parent is a ViewGroup;
        // otherwise it stays attached.
        if (removeFromParent && this.bannerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.bannerView.getParent()).removeView(this.bannerView);
        }
        // release() runs on every call, whether or not the view was detached, and the method
        // always reports success.
        this.bannerView.release();
        return true;
    }
}
