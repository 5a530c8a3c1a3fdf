/*
 * Forwards Vungle playback events to the cached rewarded ad's AdDisplay. An impression sends
 * SUCCESS on the display stream and starts a metadata lookup. A reward sets rewardListener to
 * true. An end settles rewardListener to false if it is still open, then sets closeListener to
 * true. A playback error sends an INTERNAL_ERROR display result. For example, a video that ends
 * with no reward event leaves rewardListener false and closeListener true.
 */
package app.mediation;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedVideoPlayCallback implements PlayAdCallback {
   public final VungleCachedRewardedAd rewardedVideoAd;

   public RewardedVideoPlayCallback(VungleCachedRewardedAd rewardedVideoAd) {
      Intrinsics.checkNotNullParameter(rewardedVideoAd, "rewardedVideoAd");
      this.rewardedVideoAd = rewardedVideoAd;
   }

   @Override
   public final void creativeId(String creativeId) {
   }

   @Override
   public final void onAdClick(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      // A click goes to the cached ad, which reports it on its click stream.
      this.rewardedVideoAd.onClick();
   }

   @Override
   public final void onAdEnd(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      VungleCachedRewardedAd ad = this.rewardedVideoAd;
      Logger.debug("VungleCachedRewardedVideoAd - onClose() triggered");
      AdDisplay adDisplay = ad.adDisplay;
      // False is written only when nothing has set a reward yet, so a TRUE from an earlier
      // onAdRewarded is left as it is.
      if (!adDisplay.rewardListener.isDone()) {
         adDisplay.rewardListener.set(Boolean.FALSE);
      }

      // Close is set after the reward, so anything listening for close finds the reward already
      // settled.
      adDisplay.closeListener.set(Boolean.TRUE);
   }

   @Override
   public final void onAdEnd(String id, boolean completed, boolean clicked) {
      Intrinsics.checkNotNullParameter(id, "id");
   }

   @Override
   public final void onAdLeftApplication(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
   }

   @Override
   public final void onAdRewarded(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      VungleCachedRewardedAd ad = this.rewardedVideoAd;
      Logger.debug("VungleCachedRewardedVideoAd - onCompletion() triggered");
      ad.adDisplay.rewardListener.set(Boolean.TRUE);
   }

   @Override
   public final void onAdStart(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      // Starting playback only logs, and the label logged is "onLoad()"; no state changes.
      Logger.debug("VungleCachedRewardedVideoAd - onLoad() triggered");
   }

   @Override
   public final void onAdViewed(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      VungleCachedRewardedAd ad = this.rewardedVideoAd;
      Logger.debug("VungleCachedRewardedVideoAd - onImpression() triggered");
      // The impression counts as successful display before the metadata is fetched.
      ad.adDisplay.displayEventStream.sendEvent(DisplayResult.SUCCESS);
      Constants.AdType adType = Constants.AdType.REWARDED;
      VungleMetadataCallback metadataCallback = new VungleMetadataCallback(ad);
      String instanceId = ad.instanceId;
      // Metadata is requested for the REWARDED type and this ad's instance id, and the answer goes
      // to a VungleMetadataCallback for the ad.
      ad.metadataProvider.getMetadataForInstance(adType, instanceId, metadataCallback);
   }

   @Override
   public final void onError(String id, VungleException error) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(error, "exception");
      VungleCachedRewardedAd ad = this.rewardedVideoAd;
      Logger.debug("VungleCachedRewardedVideoAd - onShowError() triggered - id: " + id + " - message: "
              + error.getLocalizedMessage() + ".");
      Object companion = DisplayResult.Companion;
      DisplayResult.ErrorType internalError = DisplayResult.ErrorType.INTERNAL_ERROR;
      String localizedMessage = error.getLocalizedMessage();
      // A null localized message throws here, before any event is sent.
      Intrinsics.checkNotNullExpressionValue(localizedMessage, "error.localizedMessage");
      RequestFailure failure = VungleSupport.toRequestFailure(error);
      // The type is always INTERNAL_ERROR, whatever the cause; the Vungle-specific reason travels
      // only in the mapped RequestFailure.
      DisplayResult.Error err = new DisplayResult.Error(internalError, localizedMessage, failure);
      DisplayResult result = new DisplayResult(err);
      ad.adDisplay.displayEventStream.sendEvent(result);
   }
}
