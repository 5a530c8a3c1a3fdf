package app.mediation;

import com.facebook.ads.AdListener;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;

import app.divutil.DivUtilsKt;

public final class FacebookBannerListener implements AdListener {
    /**
     * Both arguments are null-checked but not kept, and no AdListener callback is overridden here.
     */
    public FacebookBannerListener(FacebookBannerAd bannerAd, SettableFuture<DisplayableFetchResult> settableFuture) {
        DivUtilsKt.checkNotNullParameter(bannerAd, "bannerAd");
        DivUtilsKt.checkNotNullParameter(settableFuture, "fetchResult");
    }

}
