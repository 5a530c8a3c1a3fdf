/*
 * Holds a loaded InMobi banner and its container frame so that show() can pass them on to the
 * display pipeline as a BannerDisplay. The banner and bannerFrame fields are public and are not
 * set by the constructor, so they must be assigned before show() is called. show() reports its
 * result through the AdDisplay event stream and not through its return value.
 */
package app.mediation;

import android.content.Context;
import android.widget.FrameLayout;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.inmobi.ads.InMobiBanner;

import kotlin.Unit;

import java.util.LinkedHashMap;

import static kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;
import static kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException;

public final class InMobiCachedBannerAd implements CachedAd {
    public final long cacheTimeMillis;
    public final Context context;
    public final DensityHelper screenUtils;
    public final LinkedHashMap cpraExtra;
    public final AdDisplay adDisplay;
    public InMobiBanner banner;
    public FrameLayout bannerFrame;
    /**
     * The constructor creates loadFuture empty, and nothing in this class completes it.
     */
    public final SettableFuture loadFuture;
    public InMobiBannerListener adLoader;

    public InMobiCachedBannerAd(long cacheTimeMillis, Context context, DensityHelper screenUtils,
                                LinkedHashMap cpraExtra, AdDisplay adDisplay) {
        checkNotNullParameter(context, "context");
        checkNotNullParameter(screenUtils, "screenUtils");
        checkNotNullParameter(cpraExtra, "cpraExtra");
        checkNotNullParameter(adDisplay, "adDisplay");
        this.cacheTimeMillis = cacheTimeMillis;
        this.context = context;
        this.screenUtils = screenUtils;
        this.cpraExtra = cpraExtra;
        this.adDisplay = adDisplay;
        SettableFuture settableFuture = SettableFuture.create();
        checkNotNullExpressionValue(settableFuture, "create()");
        this.loadFuture = settableFuture;
    }

    @Override
    public final AdDisplay show() {
        Logger.debug("InMobiCachedBannerAd - onShow() called");
        // displayResult works only as a flag: it stays null when no banner is set, and that null
        // sends the NOT_READY error event below.
        Unit displayResult = null;
        InMobiBanner inMobiBanner = this.banner;
        AdDisplay adDisplay = this.adDisplay;
        if (inMobiBanner != null) {
            FrameLayout frameLayout = this.bannerFrame;
            // A banner without a frame throws an UninitializedPropertyAccessException instead of
            // sending an error event, so the frame must be set together with the banner.
            if (frameLayout == null) {
                throwUninitializedPropertyAccessException("bannerFrame");
                throw null;
            }
            BannerDisplay bannerDisplay = new BannerDisplay(inMobiBanner, frameLayout);
            adDisplay.displayEventStream.sendEvent(new DisplayResult(bannerDisplay));
            displayResult = Unit.INSTANCE;
        }
        if (displayResult == null) {
            adDisplay.displayEventStream.sendEvent(
                    new DisplayResult(new DisplayResult.Error(DisplayResult.ErrorType.NOT_READY, "Error when showing", RequestFailure.INTERNAL)));
        }
        // The same AdDisplay instance is returned on every call, so listeners on its stream see
        // the event from each show attempt.
        return adDisplay;
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }
}
