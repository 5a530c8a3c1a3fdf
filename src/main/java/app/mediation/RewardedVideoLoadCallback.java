/*
 * Turns Vungle load callbacks into the completion of a SettableFuture of DisplayableFetchResult. A
 * successful load completes the future with a result wrapping the cached rewarded ad. A load error
 * completes it with a FetchFailure built from the mapped failure and the error's message. Whatever
 * waits on fetchResult gets exactly the outcome reported by Vungle.
 */
package app.mediation;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedVideoLoadCallback implements LoadAdCallback {
   public final VungleCachedRewardedAd rewardedVideoAd;
   public final SettableFuture fetchResult;

   public RewardedVideoLoadCallback(VungleCachedRewardedAd rewardedVideoAd, SettableFuture<DisplayableFetchResult> fetchResult) {
      Intrinsics.checkNotNullParameter(rewardedVideoAd, "rewardedVideoAd");
      Intrinsics.checkNotNullParameter(fetchResult, "fetchResult");
      this.rewardedVideoAd = rewardedVideoAd;
      this.fetchResult = fetchResult;
   }

   @Override
   public final void onAdLoad(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      VungleCachedRewardedAd ad = this.rewardedVideoAd;
      Logger.debug("VungleCachedRewardedVideoAd - onLoad() triggered");
      // The result wraps the cached ad itself and not the id, which is only checked for null.
      DisplayableFetchResult result = new DisplayableFetchResult(ad);
      this.fetchResult.set(result);
   }

   @Override
   public final void onError(String id, VungleException error) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(error, "exception");
      // The log uses the localized message, while the failure below carries getMessage().
      Logger.debug("VungleCachedRewardedVideoAd - onFetchError() triggered - id: " + id + " - message: "
              + error.getLocalizedMessage() + ".");
      // VungleSupport.toRequestFailure maps the Vungle exception to the mediation failure
      // category.
      DisplayableFetchResult result = new DisplayableFetchResult(new FetchFailure(VungleSupport.toRequestFailure(error),
              error.getMessage()));
      this.fetchResult.set(result);
   }
}
