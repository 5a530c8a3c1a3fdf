/*
 * Bridges AppLovin SDK callbacks for one cached interstitial into that ad's futures and event
 * streams. Load callbacks complete fetchFuture with either the ad itself or a FetchFailure.
 * Display callbacks feed the AdDisplay's display, click and close channels, and a successful
 * display also starts a metadata lookup for the instance.
 */
package app.mediation;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.fyber.fairbid.sdk.mediation.adapter.applovin.AppLovinAdapter;

public final class AppLovinAdListener implements AppLovinAdClickListener, AppLovinAdDisplayListener, AppLovinAdLoadListener {
    public final AppLovinCachedInterstitialAd cachedAd;

    public AppLovinAdListener(AppLovinCachedInterstitialAd cachedAd) {
        this.cachedAd = cachedAd;
    }

    @Override
    public final void adHidden(AppLovinAd appLovinAd) {
        this.cachedAd.adDisplay.closeListener.set(Boolean.TRUE);
    }

    @Override
    public final void adClicked(AppLovinAd appLovinAd) {
        this.cachedAd.adDisplay.clickEventStream.sendEvent(Boolean.TRUE);
    }

    @Override
    public final void adDisplayed(AppLovinAd appLovinAd) {
        AppLovinCachedInterstitialAd ad = this.cachedAd;
        ad.adDisplay.displayEventStream.sendEvent(DisplayResult.SUCCESS);
        // Metadata is requested only after the display succeeds, keyed by the INTERSTITIAL ad type
        // and the instance id.
        ad.metadataProvider.getMetadataForInstance(Constants.AdType.INTERSTITIAL, ad.instanceId, new MetadataCallbackAdapter(ad));
    }

    @Override
    public final void adReceived(AppLovinAd appLovinAd) {
        AppLovinCachedInterstitialAd ad = this.cachedAd;
        // The AppLovinAd is stored before fetchFuture completes, so code reacting to the result
        // can already find it on the cached ad.
        ad.appLovinAd = appLovinAd;
        ad.fetchFuture.set(new DisplayableFetchResult(ad));
    }

    @Override
    public final void failedToReceiveAd(int errorCode) {
        SettableFuture fetchFuture = this.cachedAd.fetchFuture;
        // The adapter maps the AppLovin error code to a RequestFailure, and the message text is
        // fixed.
        RequestFailure requestFailure = AppLovinAdapter.a_2.a(errorCode);
        fetchFuture.set(new DisplayableFetchResult(new FetchFailure(requestFailure, "No ads available from Applovin")));
    }
}
