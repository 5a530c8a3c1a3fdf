/*
 * Callbacks for a banner view's load, ready and show stages; the show callback also receives an
 * Activity.
 */
package app.mediation;

import android.app.Activity;

import com.fyber.fairbid.ads.banner.internal.BannerView;

public interface BannerLifecycleListener {
    void onBannerLoad(BannerView bannerView);

    void onBannerReady(BannerView bannerView);

    void onBannerShow(BannerView bannerView, Activity activity);
}
