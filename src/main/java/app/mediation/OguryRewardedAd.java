/*
 * Cached Ogury opt-in video ad. The video object is built lazily from the wrapper, context and ad
 * unit id. isAvailable and show both go through that single lazily created instance, so whichever
 * is called first creates it.
 */
package app.mediation;

import android.content.Context;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.internal.Logger;
import com.ogury.ed.OguryOptinVideoAd;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class OguryRewardedAd extends OguryCachedAdBase implements ChartboostCachedAd {

    public final SettableFuture loadFuture;
    public final Lazy adLazy;

    public OguryRewardedAd(MainHandler oguryAPIWrapper, String str, Context context, AdDisplay adDisplay) {
        super(str, context, adDisplay, true);
        Intrinsics.checkNotNullParameter(oguryAPIWrapper, "oguryAPIWrapper");
        Intrinsics.checkNotNullParameter(str, "adUnitId");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");
        SettableFuture create = SettableFuture.create();
        Intrinsics.checkNotNullExpressionValue(create, "create()");
        this.loadFuture = create;
        this.adLazy = LazyKt.lazy(new OguryOptinVideoFactory(oguryAPIWrapper, context, str));
    }

    @Override
    public final boolean isAvailable() {
        Logger.debug("OguryCachedRewardedAd - isAvailable()");
        // Readiness comes straight from the SDK object's isLoaded; no state is cached locally.
        return getOptinVideoAd().isLoaded();
    }

    @Override
    public final AdDisplay show() {
        // Returns the AdDisplay right after asking the SDK to show, and sends no display event
        // itself.
        getOptinVideoAd().show();
        Logger.debug("OguryCachedRewardedAd - show() called");
        return this.adDisplay;
    }

    public final OguryOptinVideoAd getOptinVideoAd() {
        return (OguryOptinVideoAd) this.adLazy.getValue();
    }

}
