/*
 * Turns banner view callbacks for one cached banner into the fetch and display signals the
 * mediation layer uses. A load or a no-ad callback completes the fetch future, and a click is
 * pushed onto the ad's click event stream.
 */
package app.mediation;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.my.target.ads.MyTargetView;

public final class MyTargetBannerListener implements MyTargetView.MyTargetViewListener {

    public final MyTargetCachedBannerAd bannerAd;

    public final SettableFuture<DisplayableFetchResult> fetchResult;

    public MyTargetBannerListener(MyTargetCachedBannerAd bannerAd, SettableFuture<DisplayableFetchResult> fetchResult) {
        this.bannerAd = bannerAd;
        this.fetchResult = fetchResult;
    }

    @Override // com.my.target.ads.MyTargetView.MyTargetViewListener
    public void onClick(MyTargetView myTargetView) {
        MyTargetCachedBannerAd ad = this.bannerAd;
        Logger.debug("MyTargetCachedBannerAd - onClick() triggered");
        // Each click sends one TRUE event on the display's click stream.
        ad.adDisplay.clickEventStream.sendEvent(Boolean.TRUE);
    }

    @Override // com.my.target.ads.MyTargetView.MyTargetViewListener
    public void onLoad(MyTargetView myTargetView) {
        MyTargetCachedBannerAd ad = this.bannerAd;
        Logger.debug("MyTargetCachedBannerAd - onLoad() triggered");
        // A successful load completes the fetch with a displayable result wrapping the cached
        // banner itself.
        this.fetchResult.set(new DisplayableFetchResult(ad));
    }

    @Override // com.my.target.ads.MyTargetView.MyTargetViewListener
    public void onNoAd(String reason, MyTargetView myTargetView) {
        // No ad completes the same future with a NO_FILL failure that carries the reason given by
        // the banner view.
        this.fetchResult.set(new DisplayableFetchResult(new FetchFailure(RequestFailure.NO_FILL, reason)));
    }

    @Override // com.my.target.ads.MyTargetView.MyTargetViewListener
    public void onShow(MyTargetView myTargetView) {
        // A show is only logged and sends no event.
        Logger.debug("MyTargetCachedBannerAd - onImpression() triggered");
    }
}
