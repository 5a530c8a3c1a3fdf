/*
 * Cached InMobi rewarded ad that takes its readiness from its InMobiInterstitial and shows through
 * a UI executor. Display outcomes are delivered on the AdDisplay passed in at construction.
 */
package app.mediation;

import android.content.Context;

import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Logger;
import com.inmobi.ads.InMobiInterstitial;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;

public final class InMobiRewardedAd extends InMobiCachedAdBase {
    public final AdDisplay adDisplay;
    public final Context context;
    public final long createdAt;
    public final LinkedHashMap cpraExtras;
    public InMobiRewardedListener cachedState;
    public InMobiInterstitial interstitial;
    public final String label;
    public final ExecutorService uiExecutor;

    public InMobiRewardedAd(long j, Context context, LinkedHashMap linkedHashMap, ExecutorService executorService, AdDisplay adDisplay) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(linkedHashMap, "cpraExtra");
        Intrinsics.checkNotNullParameter(executorService, "uiExecutor");
        Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");
        this.createdAt = j;
        this.context = context;
        this.cpraExtras = linkedHashMap;
        this.uiExecutor = executorService;
        this.adDisplay = adDisplay;
        // The label embeds the creation time, so 42 gives "InMobiCachedRewardedAd (42)", and it
        // prefixes the show() debug message.
        this.label = "InMobiCachedRewardedAd (" + j + ")";
    }

    @Override
    public final AdDisplay show() {
        Logger.debug(this.label + " - show() called");
        boolean isAvailable = isAvailable();
        AdDisplay adDisplay = this.adDisplay;
        // When the ad isn't ready, NOT_READY is pushed onto the display stream synchronously and
        // no executor work is queued.
        if (!isAvailable) {
            adDisplay.displayEventStream.sendEvent(DisplayResult.NOT_READY);
        } else {
            int i = 16;
            // The show work runs on uiExecutor rather than on the calling thread; the same
            // AdDisplay is returned from both branches, so callers watch one stream either way.
            uiExecutor.execute(new com.facebook.login.MediationOwnerRunnable(this, i));
        }
        return adDisplay;
    }

    @Override
    public final boolean isAvailable() {
        // Stays false while interstitial is null; otherwise it defers to the SDK's isReady.
        InMobiInterstitial inMobiInterstitial = this.interstitial;
        if (inMobiInterstitial != null) {
            return inMobiInterstitial.isReady();
        }
        return false;
    }
}
