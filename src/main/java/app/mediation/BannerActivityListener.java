/*
 * Waits on activity-provider callbacks for a banner that needs a host activity; the first callback
 * carrying a non-null activity removes this listener from the provider's collection and passes the
 * activity and the stored mediation request to the banner's controller.
 */
package app.mediation;

import android.app.Activity;

import com.fyber.fairbid.ads.banner.internal.BannerView;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.ContextReference;
import com.fyber.fairbid.mediation.request.MediationRequest;

import kotlin.jvm.internal.Intrinsics;

// Shows the banner once an activity becomes available, then stops listening
public final class BannerActivityListener implements ActivityProvider.a_2 {

    public final BannerView bannerView;

    public final MediationRequest mediationRequest;

    public BannerActivityListener(BannerView bannerView, MediationRequest mediationRequest) {
        this.bannerView = bannerView;
        this.mediationRequest = mediationRequest;
    }

    @Override
    public final void a(ActivityProvider activityProvider, Activity activity) {
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        // A null activity is ignored and the listener stays registered for the next callback.
        if (activity != null) {
            ((ContextReference) activityProvider).e.remove(this);
            ((BannerController) this.bannerView.c).showBanner(activity, this.mediationRequest);
        }
    }
}
