/*
 * Cached myTarget banner whose MyTargetView is created lazily by MyTargetBannerFactory with the
 * slot id. The first show builds the view and later shows reuse it. Each show sends a new
 * DisplayResult wrapping the view in a MyTargetBannerWrapper on the display stream, then returns
 * the same AdDisplay.
 */
package app.mediation;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Logger;
import com.my.target.ads.MyTargetView;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class MyTargetCachedBannerAd extends AbstractCachedAd {
    public final Context context;
    public final DensityHelper screenUtils;
    public final AdDisplay adDisplay;
    public final Lazy bannerView;

    public MyTargetCachedBannerAd(int slotId, Context context, DensityHelper screenUtils, AdDisplay adDisplay) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(screenUtils, "screenUtils");
        Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");
        this.context = context;
        this.screenUtils = screenUtils;
        this.adDisplay = adDisplay;
        this.bannerView = LazyKt.lazy(new MyTargetBannerFactory(this, slotId));
    }

    @Override
    public boolean isAvailable() {
        // Always true, since the view is made on demand at show time.
        return true;
    }

    @Override
    public AdDisplay show() {
        Logger.debug("MyTargetCachedBannerAd - onShow() called");
        DisplayResult displayResult = new DisplayResult(new MyTargetBannerWrapper((MyTargetView) this.bannerView.getValue()));
        adDisplay.displayEventStream.sendEvent(displayResult);
        return adDisplay;
    }
}
