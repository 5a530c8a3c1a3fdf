// Stand-in for IronSource (LevelPlay) SDK: the demand-only banner layout; a load puts a plain coloured placeholder in it.
package com.ironsource.mediationsdk.demandOnly;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import com.ironsource.mediationsdk.ISBannerSize;

public class ISDemandOnlyBannerLayout extends FrameLayout {
    private final ISBannerSize size;
    private ISDemandOnlyBannerListener listener;
    private View bannerView;

    public ISDemandOnlyBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        this.size = size;
    }

    public ISBannerSize getSize() { return size; }

    public void setBannerDemandOnlyListener(ISDemandOnlyBannerListener listener) { this.listener = listener; }

    public ISDemandOnlyBannerListener getBannerDemandOnlyListener() { return listener; }

    public View getBannerView() { return bannerView; }

    /** Called by IronSource.loadISDemandOnlyBanner. */
    void fill(String instanceId) {
        // Fills at once with a coloured view and reports loaded then shown in the same call, never
        // a failure; the real SDK fetches asynchronously and can fail.
        bannerView = new View(getContext());
        bannerView.setBackgroundColor(Color.rgb(121, 85, 72));
        removeAllViews();
        addView(bannerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onBannerAdLoaded(instanceId);
            listener.onBannerAdShown(instanceId);
        }
    }

    /** Called by IronSource.destroyISDemandOnlyBanner. */
    void clear() {
        removeAllViews();
        bannerView = null;
    }

    public static void fill(ISDemandOnlyBannerLayout layout, String instanceId) { layout.fill(instanceId); }

    public static void clear(ISDemandOnlyBannerLayout layout) { layout.clear(); }
}
