/*
 * Implements InterstitialAdListener. Its constructor only verifies that the interstitial ad and
 * the fetch-result future are non-null; it keeps neither of them in a field.
 */
package app.mediation;

import com.facebook.ads.InterstitialAdListener;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import kotlin.jvm.internal.Intrinsics;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public FacebookInterstitialListener(FacebookInterstitialAd interstitialAd, SettableFuture<DisplayableFetchResult> fetchResult) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        Intrinsics.checkNotNullParameter(fetchResult, "fetchResult");
    }
}
