/*
 * Cached Ogury banner whose view is created lazily by OguryBannerFactory the first time show runs.
 * show wraps that view in a display result and pushes it onto the AdDisplay stream, and
 * availability does not depend on any load state.
 */
package app.mediation;

import android.content.Context;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Logger;
import com.ogury.ed.OguryBannerAdView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class OguryBannerAd extends OguryCachedAdBase implements CachedAdMarker {

    /**
     * Created empty in the constructor; nothing in this class completes it.
     */
    public final SettableFuture loadFuture;
    public final Lazy bannerLazy;

    public OguryBannerAd(MainHandler oguryAPIWrapper, String str, Context context, AdDisplay adDisplay) {
        super(str, context, adDisplay);
        Intrinsics.checkNotNullParameter(oguryAPIWrapper, "oguryAPIWrapper");
        Intrinsics.checkNotNullParameter(str, "adUnitId");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");
        SettableFuture create = SettableFuture.create();
        Intrinsics.checkNotNullExpressionValue(create, "create()");
        this.loadFuture = create;
        // The lazy value defers building the banner view until it is first needed and then reuses
        // that same view on every later show.
        this.bannerLazy = LazyKt.lazy(new OguryBannerFactory(oguryAPIWrapper, context));
    }

    @Override
    public final AdDisplay show() {
        this.adDisplay.displayEventStream.sendEvent(new DisplayResult(new OguryBannerDisplay((OguryBannerAdView) this.bannerLazy.getValue())));
        Logger.debug("OguryCachedInterstitialAd - show() called");
        return this.adDisplay;
    }

    @Override
    public final boolean isAvailable() {
        // Always true, whatever the load state.
        return true;
    }

}
