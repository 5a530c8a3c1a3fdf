/*
 * Interstitial listener that passes the fetch future and the cached interstitial to OguryListener
 * and adds no behavior of its own. The null checks run only after the superclass constructor has
 * already received both arguments.
 */
package app.mediation;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.ogury.ed.OguryInterstitialAdListener;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class OguryCachedInterstitialAd extends OguryListener implements OguryInterstitialAdListener {
    public OguryCachedInterstitialAd(SettableFuture<DisplayableFetchResult> fetchResult, OguryInterstitialCachedAd cachedInterstitialAd) {
        super(fetchResult, cachedInterstitialAd);

        checkNotNullParameter(fetchResult, "fetchResult");
        checkNotNullParameter(cachedInterstitialAd, "cachedInterstitialAd");
    }
}
