/*
 * Cached Unity banner ad whose availability and show result depend on the public, non-final
 * bannerView field. show sends, on the display event stream, a DisplayResult wrapping a
 * UnityBannerDisplay when a banner is set, or NOT_READY otherwise, and returns the same AdDisplay
 * in both cases. UnityBannerListener completes the fetch future with this object and forwards
 * clicks to its adDisplay.
 */
package app.mediation;

import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Logger;
import com.unity3d.services.banners.BannerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.concurrent.ExecutorService;

public final class UnityBannerCachedAd extends UnityCachedAdBase {
    public BannerView bannerView;
    public final AdDisplay adDisplay;
    public final ActivityProvider activityProvider;
    public final String placementId;
    public final DensityHelper screenUtils;
    public final ExecutorService uiThreadExecutor;

    @Override
    public final boolean isAvailable() {
        // True only while bannerView holds a banner.
        return bannerView != null;
    }

    public UnityBannerCachedAd(String str, DensityHelper screenUtils, ActivityProvider activityProvider, ExecutorService executorService, AdDisplay adDisplay) {
        Intrinsics.checkNotNullParameter(str, "placementId");
        Intrinsics.checkNotNullParameter(screenUtils, "screenUtils");
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        Intrinsics.checkNotNullParameter(executorService, "uiThreadExecutorService");
        Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");
        this.placementId = str;
        this.screenUtils = screenUtils;
        this.activityProvider = activityProvider;
        this.uiThreadExecutor = executorService;
        this.adDisplay = adDisplay;
    }

    @Override
    public final AdDisplay show() {
        Logger.debug("UnityAdsBannerCachedAd - show() called");
        // unit records whether the banner branch ran; it stays null only when bannerView is null,
        // and that case selects NOT_READY.
        Unit unit = null;
        if (this.bannerView != null) {
            this.adDisplay.displayEventStream.sendEvent(new DisplayResult(new UnityBannerDisplay(this.bannerView, this.screenUtils)));
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            this.adDisplay.displayEventStream.sendEvent(DisplayResult.NOT_READY);
        }
        // Both paths return the one AdDisplay given to the constructor, so callers observe
        // whichever event was sent on it.
        return this.adDisplay;
    }
}
