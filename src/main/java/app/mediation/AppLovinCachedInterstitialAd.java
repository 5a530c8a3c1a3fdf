/*
 * Keeps a loaded AppLovin interstitial and shows it on request. Each show creates a dialog from
 * the SDK and context, attaches the one shared listener for clicks and display events, renders the
 * stored AppLovinAd, and returns the adDisplay the caller tracks. Everything except appLovinAd is
 * fixed for the object's life.
 */
package app.mediation;

import android.content.Context;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinSdk;
import com.fyber.fairbid.adtransparency.interceptors.applovin.AppLovinInterceptor;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cached AppLovin interstitial. Each show() call builds a new dialog and renders the stored ad.
 */
public final class AppLovinCachedInterstitialAd extends BaseCachedAd {

    public final String instanceId;
    public final Context context;
    public final AppLovinSdk applovinSdk;
    /**
     * fetchFuture and metadataProvider are only stored here. The listener gets a reference to this
     * ad, so it can reach them.
     */
    public final SettableFuture fetchFuture;
    public final AppLovinInterceptor metadataProvider;
    public final AppLovinAdListener displayListener;
    public final AdDisplay adDisplay;
    /**
     * The only field that can change after construction; it is null until set from outside the
     * constructor.
     */
    public AppLovinAd appLovinAd;

    public AppLovinCachedInterstitialAd(
            String instanceId,
            Context context,
            AppLovinSdk appLovinSdk,
            SettableFuture fetchFuture,
            AppLovinInterceptor metadataProvider,
            AdDisplay adDisplay) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appLovinSdk, "applovinSdk");
        Intrinsics.checkNotNullParameter(fetchFuture, "fetchFuture");
        Intrinsics.checkNotNullParameter(metadataProvider, "metadataProvider");
        Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");
        this.instanceId = instanceId;
        this.context = context;
        this.applovinSdk = appLovinSdk;
        this.fetchFuture = fetchFuture;
        this.metadataProvider = metadataProvider;
        this.adDisplay = adDisplay;
        // A single listener instance handles both click and display callbacks for every dialog
        // this ad creates.
        this.displayListener = new AppLovinAdListener(this);
    }

    @Override
    public AdDisplay show() {
        // Because each call builds a new dialog, repeated show calls each render the same stored
        // ad in a dialog of their own.
        AppLovinInterstitialAdDialog dialog = AppLovinInterstitialAd.create(applovinSdk, context);
        AppLovinAdListener listener = this.displayListener;
        dialog.setAdClickListener(listener);
        dialog.setAdDisplayListener(listener);
        // appLovinAd is never assigned in this class, so it must be set before show() is called.
        dialog.showAndRender(appLovinAd);
        // Returns the AdDisplay given at construction, so callers track display events on that
        // same object.
        return adDisplay;
    }

    @Override
    public boolean isAvailable() {
        // Reports available unconditionally, without checking whether appLovinAd is set or has
        // already been shown.
        return true;
    }
}
