package app.mediation;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.fyber.fairbid.sdk.mediation.adapter.applovin.AppLovinAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener handles load, click and display callbacks for a single cached banner.
 */
public final class AppLovinBannerListener implements AppLovinAdLoadListener, AppLovinAdClickListener, AppLovinAdDisplayListener {
   public final AppLovinBannerAd cachedAd;

   public AppLovinBannerListener(AppLovinBannerAd cachedAd) {
      Intrinsics.checkNotNullParameter(cachedAd, "cachedAd");
      super();
      this.cachedAd = cachedAd;
   }

   @Override
   public final void adReceived(AppLovinAd appLovinAd) {
      Intrinsics.checkNotNullParameter(appLovinAd, "appLovinAd");
      this.cachedAd.getClass();
      DisplayableFetchResult result = new DisplayableFetchResult(this.cachedAd);
      this.cachedAd.fetchFuture.set(result);
   }

   @Override
   public final void failedToReceiveAd(int errorCode) {
      // A load failure both fails the fetch future and emits a REQUEST_ERROR display event. Each
      // maps errorCode separately, and the display error text is the mapped failure's toString.
      RequestFailure fetchFailure = AppLovinAdapter.a_2.a(errorCode);
      this.cachedAd.fetchFuture.set(
         new DisplayableFetchResult(
            new FetchFailure(fetchFailure, "Banner failed to load")
         )
      );
      RequestFailure displayFailure = AppLovinAdapter.a_2.a(errorCode);
      DisplayResult result = new DisplayResult(
         new DisplayResult.Error(DisplayResult.ErrorType.REQUEST_ERROR, displayFailure.toString(), displayFailure)
      );
      this.cachedAd.adDisplay.displayEventStream.sendEvent(result);
   }

   @Override
   public final void adDisplayed(AppLovinAd appLovinAd) {
      Intrinsics.checkNotNullParameter(appLovinAd, "appLovinAd");
      // Displayed and hidden callbacks forward nothing. Only clicks and load results reach the
      // cached ad.
      this.cachedAd.getClass();
   }

   @Override
   public final void adHidden(AppLovinAd appLovinAd) {
      Intrinsics.checkNotNullParameter(appLovinAd, "appLovinAd");
   }

   @Override
   public final void adClicked(AppLovinAd appLovinAd) {
      Intrinsics.checkNotNullParameter(appLovinAd, "appLovinAd");
      // Each click sends TRUE on the click stream. Repeated clicks send repeated events.
      this.cachedAd.adDisplay.clickEventStream.sendEvent(Boolean.TRUE);
   }
}
