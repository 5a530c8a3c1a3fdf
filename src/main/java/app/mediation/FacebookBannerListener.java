/*
 * Banner ad listener whose constructor requires a non-null banner ad and fetch-result future,
 * throwing if either is null. Neither argument is kept in a field.
 */
package app.mediation;

import com.facebook.ads.AdListener;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;

import kotlin.jvm.internal.Intrinsics;

public final class FacebookBannerListener implements AdListener {
    public FacebookBannerListener(FacebookBannerAd bannerAd, SettableFuture<DisplayableFetchResult> settableFuture) {
        Intrinsics.checkNotNullParameter(bannerAd, "bannerAd");
        Intrinsics.checkNotNullParameter(settableFuture, "fetchResult");
    }

}
