// Stand-in for FairBid SDK's com.fyber.fairbid.ads.Banner: show puts a plain placeholder view in the container and reports load and show.
package com.fyber.fairbid.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fyber.fairbid.ads.banner.BannerListener;
import com.fyber.fairbid.ads.banner.BannerOptions;
import com.fyber.fairbid.ads.banner.BannerSize;
import com.fyber.fairbid.ads.banner.internal.InternalBannerOptions;

import java.util.HashMap;
import java.util.Map;

public final class Banner {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, View> VIEWS = new HashMap<>();
    private static volatile BannerListener listener;

    private Banner() {
    }

    public static void setBannerListener(BannerListener l) {
        listener = l;
    }

    public static void show(String placementId, Activity activity) {
        show(placementId, new BannerOptions(), activity);
    }

    public static void show(String placementId, BannerOptions options, Activity activity) {
        // Unlike FairBid, which fetches a banner from its networks and reports onError when none
        // loads, this stub never fails. onLoad and onShow always follow onRequestStart on the main
        // thread, and the banner is a grey placeholder view.
        MAIN.post(() -> {
            BannerListener l = listener;
            if (l != null) {
                l.onRequestStart(placementId);
            }
            InternalBannerOptions internal = options.getInternalOptions();
            boolean mrec = internal.getBannerSize() == BannerSize.MREC;
            float density = activity.getResources().getDisplayMetrics().density;
            TextView view = new TextView(activity);
            view.setText("Ad");
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(Color.LTGRAY);
            ViewGroup container = internal.getContainer();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    mrec ? (int) (300 * density) : ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) ((mrec ? 250 : 50) * density),
                    Gravity.CENTER_HORIZONTAL | internal.getPosition());
            destroyView(placementId);
            if (container != null) {
                container.addView(view, params);
            } else {
                activity.addContentView(view, params);
            }
            synchronized (VIEWS) {
                VIEWS.put(placementId, view);
            }
            if (l != null) {
                l.onLoad(placementId);
                l.onShow(placementId, new PlaceholderImpressionData(placementId, PlacementType.BANNER));
            }
        });
    }

    public static void hide(String placementId) {
        MAIN.post(() -> {
            View view;
            synchronized (VIEWS) {
                view = VIEWS.get(placementId);
            }
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        });
    }

    public static void destroy(String placementId) {
        MAIN.post(() -> destroyView(placementId));
    }

    private static void destroyView(String placementId) {
        View view;
        synchronized (VIEWS) {
            view = VIEWS.remove(placementId);
        }
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
