/*
 * Adapts the agent base class to view-based banners. A request always takes the main-thread path,
 * showAd always reports a failure, and the network supplies its View through getView. The size
 * comes from the owning controller, with BANNER as the default, and drives both the size id and
 * the pixel layout params. The refresh-pause flag is atomic, so it can be set and read from
 * different threads.
 */
package com.velvovik.mediation;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cleversolutions.ads.AdSize;
import com.velvovik.internal.mediation.AdController;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An agent whose ad is a view shown inside a banner view. sizeId: 0 banner, 1 leaderboard,
 * 2 medium rectangle.
 */
public abstract class BannerAdAgent extends MediationAgent {

    private final AtomicBoolean refreshPaused = new AtomicBoolean(false);

    public BannerAdAgent(String placementId) {
        super(placementId);
    }

    public abstract View getView();

    /**
     * A banner's view is made on the main thread, in onRequestMainThread.
     */
    @Override
    public void requestAd() {
        requestMainThread();
    }

    public final AtomicBoolean getRefreshPaused$com_velvovik_sdk_android() {
        return refreshPaused;
    }

    /**
     * While paused the banner view keeps its countdown, so the ad is not replaced.
     */
    public final void setRefreshTimerPause(boolean paused) {
        // Only the flag changes here; nothing is stopped or restarted.
        refreshPaused.set(paused);
    }

    /** Whether the banner view may replace this ad when its refresh interval ends. */
    public boolean getRefreshable() {
        return true;
    }

    /** The size asked for: the size of the controller that owns this agent. */
    public AdSize getSize() {
        AdController controller = getManager$com_velvovik_sdk_android();
        // With no controller yet, or a controller that has no size, the size falls back to BANNER.
        AdSize size = controller != null ? controller.size : null;
        return size != null ? size : AdSize.BANNER;
    }

    public final int getSizeId() {
        AdSize size = getSize();
        // Any size equal to neither of these two, including one built with other dimensions, maps
        // to 0 like the standard banner.
        if (size.equals(AdSize.LEADERBOARD)) return 1;
        if (size.equals(AdSize.MEDIUM_RECTANGLE)) return 2;
        return 0;
    }

    /** Layout params of the size asked for, in pixels. */
    public final ViewGroup.LayoutParams createLayoutParams() {
        // The size is read once, so the width and height come from the same AdSize even if the
        // controller's size changes meanwhile.
        Context context = getContext();
        AdSize size = getSize();
        return new FrameLayout.LayoutParams(size.getWidthPixels(context), size.getHeightPixels(context));
    }

    /** Layout params for an adaptive ad: the full width, the height of the size asked for. */
    public final ViewGroup.LayoutParams createAdaptiveLayout() {
        Context context = getContext();
        // MATCH_PARENT lets the container stretch the ad across its width while the height stays
        // that of the requested size.
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getSize().getHeightPixels(context));
    }

    public void pause() {
    }

    /**
     * Called when the view is attached and shown; a network may fail to show it.
     */
    public void resume() throws com.yandex.mobile.ads.nativeads.NativeAdException {
    }

    /**
     * Called once the impression of the shown view is recorded.
     */
    public void impressionComplete() {
    }

    @Override
    public void showAd(Activity activity) {
        // Banners are never shown full screen, so this call only reports a failure through
        // showFailed.
        showFailed("Banner ads are shown in a banner view");
    }
}
