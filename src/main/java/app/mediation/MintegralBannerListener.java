/*
 * Adapts Mintegral banner callbacks onto one cached banner ad and the future that reports its
 * fetch. A load success completes the future with the cached ad. A load failure releases the
 * banner view, empties its container and completes the future with an UNKNOWN failure that carries
 * Mintegral's message. Clicks go to the ad's click stream, and an impression starts a metadata
 * request for the banner's unit id. The leave-app, full-screen and close callbacks only check
 * their argument or log.
 */
package app.mediation;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;

public final class MintegralBannerListener implements BannerAdListener {
   public final MintegralCachedBannerAd bannerAd;
   /**
    * Completed only by onLoadSuccessed or onLoadFailed; no other callback touches it.
    */
   public final SettableFuture fetchResult;

   public MintegralBannerListener(MintegralCachedBannerAd bannerAd, SettableFuture<DisplayableFetchResult> fetchResult) {
      super();
      Intrinsics.checkNotNullParameter(bannerAd, "bannerAd");
      Intrinsics.checkNotNullParameter(fetchResult, "fetchResult");
      this.bannerAd = bannerAd;
      this.fetchResult = fetchResult;
   }

   @Override
   public final void onClick(MBridgeIds ad) {
      Intrinsics.checkNotNullParameter(ad, "ad");
      this.bannerAd.getClass();
      Logger.debug("MintegralCachedBannerAd - onClick() called");
      // Each click sends TRUE on the click stream; repeated clicks send repeated events.
      this.bannerAd.adDisplay.clickEventStream.sendEvent(Boolean.TRUE);
   }

   @Override
   public final void onLeaveApp(MBridgeIds ad) {
      Intrinsics.checkNotNullParameter(ad, "ad");
   }

   @Override
   public final void showFullScreen(MBridgeIds ad) {
      Intrinsics.checkNotNullParameter(ad, "ad");
   }

   @Override
   public final void closeFullScreen(MBridgeIds ad) {
      Intrinsics.checkNotNullParameter(ad, "ad");
   }

   @Override
   public final void onCloseBanner(MBridgeIds ad) {
      Intrinsics.checkNotNullParameter(ad, "ad");
      this.bannerAd.getClass();
      Logger.debug("MintegralCachedBannerAd - onClose() called");
   }

   @Override
   public final void onLoadSuccessed(MBridgeIds ad) {
      Intrinsics.checkNotNullParameter(ad, "ad");
      this.bannerAd.getClass();
      Logger.debug("MintegralCachedBannerAd - onLoad() called");
      DisplayableFetchResult result = new DisplayableFetchResult(this.bannerAd);
      // The result wraps the cached banner ad, not the Mintegral ids object passed in.
      fetchResult.set(result);
   }

   @Override
   public final void onLogImpression(MBridgeIds ad) {
      Intrinsics.checkNotNullParameter(ad, "ad");
      this.bannerAd.getClass();
      Logger.debug("MintegralCachedBannerAd - onImpression() called");
      MintegralCachedBannerAd cachedAd = this.bannerAd;
      Constants.AdType adType = Constants.AdType.BANNER;
      MintegralBannerMetadataCallback callback = new MintegralBannerMetadataCallback(this.bannerAd);
      // Uses the BANNER type and the ad's unit id, and the results arrive through a callback that
      // holds the same cached ad.
      cachedAd.metadataProvider.getMetadataForInstance(adType, cachedAd.unitId, callback);
   }

   @Override
   public final void onLoadFailed(MBridgeIds ad, String message) {
      Intrinsics.checkNotNullParameter(ad, "ad");
      Intrinsics.checkNotNullParameter(message, "message");
      this.bannerAd.getClass();
      Logger.debug("MintegralCachedBannerAd - onFetchError() called");
      MBBannerView bannerView = this.bannerAd.bannerView;
      ViewGroup container;
      // Cleanup runs only when a banner view exists; a null view goes straight to completing the
      // future with the failure.
      if (bannerView != null) {
         bannerView.release();
         container = this.bannerAd.container;
         // A view without a container is reported as an uninitialized "bannerFrame" property, and
         // that exception leaves the future uncompleted.
         if (container == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bannerFrame");
            throw (RuntimeException)null;
         }

         container.removeAllViews();
      }

      // Mintegral supplies only a message, so every load error maps to RequestFailure.UNKNOWN with
      // that message attached.
      DisplayableFetchResult result = new DisplayableFetchResult(new FetchFailure(RequestFailure.UNKNOWN, message));
      fetchResult.set(result);
   }
}
