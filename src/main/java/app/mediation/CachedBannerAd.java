/*
 * Wraps an IronSource demand-only banner for one instance so the mediation layer can check its
 * availability and show it. The constructor creates the banner layout at once against the current
 * foreground activity: SMART size on tablets, BANNER otherwise. isAvailable asks that layout on
 * each call whether it holds a banner view. show emits a DisplayResult wrapping the layout and
 * instance id on the given AdDisplay's display stream, then returns that same AdDisplay.
 */
package app.mediation;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Logger;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerLayout;

public final class CachedBannerAd extends IronSourceCachedAdBase {
    public final ActivityProvider activityProvider;
    public final AdDisplay adDisplay;
    public final SharedHolder sharedHolder;
    public final ISDemandOnlyBannerLayout bannerLayout;
    public final String instanceId;

    public CachedBannerAd(String instance, ActivityProvider activityProvider, DensityHelper screenUtils, AdDisplay adDisplay) {
        super();
        ISBannerSize iSBannerSize;
        Intrinsics.checkNotNullParameter(instance, "instance");
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        Intrinsics.checkNotNullParameter(screenUtils, "screenUtils");
        Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");
        this.instanceId = instance;
        this.activityProvider = activityProvider;
        this.adDisplay = adDisplay;
        this.sharedHolder = SharedHolder.SHARED;
        // Read once here, so the layout stays bound to whichever activity was in the foreground at
        // construction time.
        Activity foregroundActivity = activityProvider.getForegroundActivity();
        if (screenUtils.isTablet()) {
            iSBannerSize = ISBannerSize.SMART;
            Intrinsics.checkNotNullExpressionValue(iSBannerSize, "{\n            ISBannerSize.SMART\n        }");
        } else {
            iSBannerSize = ISBannerSize.BANNER;
            Intrinsics.checkNotNullExpressionValue(iSBannerSize, "{\n            ISBannerSize.BANNER\n        }");
        }
        // The size is fixed per instance by the device class; a different size needs a new
        // CachedBannerAd.
        ISDemandOnlyBannerLayout createBannerForDemandOnly = IronSource.createBannerForDemandOnly(foregroundActivity, iSBannerSize);
        Intrinsics.checkNotNullExpressionValue(createBannerForDemandOnly, "createBannerForDemandOnl\u2026eScreenSize(screenUtils))");
        this.bannerLayout = createBannerForDemandOnly;
    }

    @Override // com.fyber.fairbid.mediation.abstr.CachedAd
    public final boolean isAvailable() {
        Logger.debug("IronSourceCachedBannerAd - isAvailable " + (this.bannerLayout.getBannerView() != null));
        // Evaluated afresh from the layout on each call rather than cached, so the result follows
        // the layout's current state.
        return this.bannerLayout.getBannerView() != null;
    }

    @Override // com.fyber.fairbid.mediation.abstr.CachedAd
    public final AdDisplay show() {
        Logger.debug("IronSourceCachedBannerAd - show() called");
        AdDisplay adDisplay = this.adDisplay;
        // Nothing is attached to a view here; the layout reaches listeners only through this
        // DisplayResult.
        adDisplay.displayEventStream.sendEvent(new DisplayResult(new BannerLayoutWrapper(this.bannerLayout, this.instanceId)));
        return adDisplay;
    }
}
