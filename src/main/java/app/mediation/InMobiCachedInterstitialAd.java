/*
 * Holds an InMobi interstitial and shows it on request. Availability requires both a created
 * interstitial and InMobi's own isReady. show reports NOT_READY at once when unavailable;
 * otherwise it posts a runnable to the UI executor that displays the ad. In both cases it returns
 * the shared AdDisplay, whose streams carry the result.
 */
package app.mediation;

import android.content.Context;

import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Logger;
import com.inmobi.ads.InMobiInterstitial;

import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

public final class InMobiCachedInterstitialAd extends InMobiCachedAdBase {

    public final long instanceId;

    public final Context context;

    /**
     * Extra parameters kept with the instance, stored as given without copying.
     */
    public final LinkedHashMap cpraExtra;

    public final ExecutorService uiExecutor;

    public final AdDisplay adDisplay;

    public InMobiInterstitial interstitial;

    /**
     * Built once from the instance id, for example "InMobiCachedInterstitialAd (42)" for id 42,
     * and put in front of each log line.
     */
    public final String logPrefix;
    public InMobiInterstitialEventListener callbacks;

    public InMobiCachedInterstitialAd(long instanceId, Context context, LinkedHashMap cpraExtra, ExecutorService ex, AdDisplay display) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cpraExtra, "cpraExtra");
        Intrinsics.checkNotNullParameter(ex, "uiExecutor");
        Intrinsics.checkNotNullParameter(display, "adDisplay");
        this.instanceId = instanceId;
        this.context = context;
        this.cpraExtra = cpraExtra;
        this.uiExecutor = ex;
        this.adDisplay = display;
        this.logPrefix = "InMobiCachedInterstitialAd (" + this.instanceId + ")";
    }


    @Override
    public AdDisplay show() {
        Logger.debug(this.logPrefix + " - show() called");
        boolean available = isAvailable();
        AdDisplay adDisplay = this.adDisplay;
        if (!available) {
            adDisplay.displayEventStream.sendEvent(DisplayResult.NOT_READY);
        } else {
            // The runnable receives this object and the selector 15; displaying the interstitial
            // is left to it on the UI thread.
            var task = new com.facebook.login.MediationOwnerRunnable(this, 15);
            this.uiExecutor.execute(task);
        }
        return adDisplay;
    }

    @Override
    public boolean isAvailable() {
        var ad = this.interstitial;
        // A created interstitial that has not finished loading still counts as unavailable.
        if (ad != null)
            return ad.isReady();
        else
            return false;
    }
}
