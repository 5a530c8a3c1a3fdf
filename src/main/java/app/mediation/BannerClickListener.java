/*
 * Handles button clicks for a BannerAdPresenter, and the mode passed at construction picks the
 * action. Mode 0 reloads: it clears the placeholder, destroys the current banner, flags a pending
 * change to observers and requests a new adaptive banner. Any other mode clears the placeholder
 * and destroys the banner handle. Both paths cast the presenter's listener to
 * NetworkInstanceHandle.
 */
package app.mediation;

import android.view.View;
import android.view.ViewGroup;

import com.fyber.fairbid.ads.banner.BannerSize;
import com.fyber.fairbid.ads.banner.internal.InternalBannerOptions;
import com.fyber.fairbid.common.banner.BannerWrapper;
import com.fyber.fairbid.sdk.R;

public final class BannerClickListener implements View.OnClickListener {
    public final BannerAdPresenter holder;

    /**
     * 0 selects the reload branch in onClick; every other value falls to the destroy branch.
     */
    public final int mode;

    public BannerClickListener(BannerAdPresenter holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    public void onClick(View view) {
        int index = this.mode;
        BannerAdPresenter presenter = this.holder;
        switch (index) {
            case 0: {
                ViewGroup placeholder = presenter.bannerPlaceholder;
                if (placeholder != null) {
                    placeholder.removeAllViews();
                }

                // listener must be a NetworkInstanceHandle, or the cast fails.
                NetworkInstanceHandle bannerAd = (NetworkInstanceHandle) presenter.listener;
                // The target container is looked up inside leftButton's view tree, so
                // banner_placeholder must sit under that view; otherwise findViewById returns null
                // and a null container is passed to the options.
                ViewGroup container = (ViewGroup) presenter.leftButton.findViewById(R.id.banner_placeholder);
                BannerWrapper banner = bannerAd.banner;
                if (banner != null) {
                    banner.destroyBanner(true);
                }

                // The pending flag is set and observers are notified after the old banner is
                // destroyed and before the new load starts, so they see the change while the fetch
                // runs.
                bannerAd.pendingChange = true;
                bannerAd.notifyObservers();
                InternalBannerOptions options = new InternalBannerOptions();
                TpnPlacementMetadata metadata = bannerAd.placementData;
                // MREC placements keep the fixed MREC size; every other placement asks for SMART,
                // with adaptive sizing turned on below.
                if (metadata.placement.isMrec()) {
                    options.setBannerSize(BannerSize.MREC);
                } else {
                    options.setBannerSize(BannerSize.SMART);
                }

                options.setAdaptive(true);
                options.setContainer(container);
                // The load result is handled by BannerFetchResultListener in mode 0, run on the
                // shared main-thread executor.
                bannerAd.readinessChecker.loadBanner(metadata, options)
                        .addListener(new BannerFetchResultListener(bannerAd, 0), PlacementStateObservable.mainThreadExecutor);
                break;
            }
            default: {
                ViewGroup placeholder = presenter.bannerPlaceholder;
                if (placeholder != null) {
                    placeholder.removeAllViews();
                }

                NetworkInstanceHandle banner = (NetworkInstanceHandle) presenter.listener;
                banner.destroy(true);
                break;
            }
        }
    }
}
