/*
 * Loads and shows a single banner ad through the ad view. The constructor creates the view, a
 * listener bound to this fetcher, one future and one AdDisplay. fetch starts loading and returns
 * that future, and show pushes the view into the display's event stream. fetch either renders the
 * markup of a programmatic ad on the UI executor, or loads by app token and zone id with a banner
 * sized to the device.
 */
package app.mediation;

import android.content.Context;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.common.lifecycle.FetchOptions;

import java.util.concurrent.ExecutorService;

import net.pubnative.lite.sdk.models.AdSize;
import net.pubnative.lite.sdk.models.ImpressionTrackingMethod;
import net.pubnative.lite.sdk.views.HyBidAdView;

import actions.DelegatingRunnable;

public final class PubnativeFetcher implements CachedAdMarker {
   public final String zoneId;
   public final String appToken;
   public final ExecutorService uiExecutor;
   /**
    * This future is created once per fetcher, so every fetch call returns the same future.
    */
   public final SettableFuture fetchFuture;
   public final PNBannerListener fetchListener;
   public final HyBidAdView adView;
   public final AdDisplay adDisplay;

   public PubnativeFetcher(AdFactory verveSDKAPIWrapper, Context context, String zoneId, String appToken, ExecutorService uiThreadExecutorService) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(verveSDKAPIWrapper, "verveSDKAPIWrapper");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zoneId, "zoneId");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiThreadExecutorService, "uiThreadExecutorService");
      this.zoneId = zoneId;
      this.appToken = appToken;
      this.uiExecutor = uiThreadExecutorService;
      SettableFuture future = SettableFuture.create();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(future, "create()");
      this.fetchFuture = future;
      this.fetchListener = new PNBannerListener(this, new VerveErrorHelper());
      this.adView = AdFactory.createAdView(context);
      this.adDisplay = AdDisplay.newBuilder().build();
   }

   /**
    * Renders the programmatic ad's markup into the view, using the shared fetch listener. The
    * fetcher is passed in explicitly as this$0.
    */
   public static final void renderMarkup(PubnativeFetcher this$0, FetchOptions fetchOptions) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fetchOptions, "$fetchOptions");
      String markup = fetchOptions.getPmnAd().getMarkup();
      PNBannerListener listener = this$0.fetchListener;
      this$0.adView.renderAd(markup, listener);
   }

   public final SettableFuture fetch(FetchOptions fetchOptions) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fetchOptions, "fetchOptions");
      // Stays null unless the markup branch runs; that is how the zone branch below gets chosen.
      kotlin.Unit rendered = null;
      if (fetchOptions.getPmnAd() != null) {
         this.adView.setMediationVendor("f");
         // Rendering is posted to the UI executor instead of running on the calling thread.
         this.uiExecutor.execute(new DelegatingRunnable(21, this, fetchOptions));
         rendered = kotlin.Unit.INSTANCE;
      }

      // Without a programmatic ad the banner is loaded through the zone instead
      if (rendered == null) {
         this.adView.setMediation(true);
         HyBidAdView view = this.adView;
         view.setMediationVendor("f");
         AdSize size;
         // Example: a tablet gets a 728x90 banner, and any other device gets a 320x50 banner.
         if (fetchOptions.isTablet()) {
            size = AdSize.SIZE_728x90;
         } else {
            size = AdSize.SIZE_320x50;
         }

         view.setAdSize(size);
         this.adView.load(this.appToken, this.zoneId, this.fetchListener);
         view = this.adView;
         view.setTrackingMethod(ImpressionTrackingMethod.AD_VIEWABLE);
      }

      return this.fetchFuture;
   }

   @Override
   public final AdDisplay show() {
      // Each call sends a new DisplayResult wrapping the same view and returns the same AdDisplay.
      this.adDisplay.displayEventStream.sendEvent(new DisplayResult(new HyBidBannerWrapper(this.adView)));
      return this.adDisplay;
   }

   @Override
   public final boolean isAvailable() {
      // Always reports the ad as available, whether or not a fetch has completed.
      return true;
   }
}
