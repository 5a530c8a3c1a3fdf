/*
 * Wraps a myTarget RewardedAd as a FairBid cached ad. The constructor stores the context and
 * AdDisplay and hands the building of the RewardedAd to a lazy MyTargetRewardedAdCreator. The SDK
 * object is therefore made on the first getRewardedAd call, which show triggers, and show returns
 * the same AdDisplay every time.
 */
package app.mediation;

import android.content.Context;

import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.internal.Logger;
import com.my.target.ads.RewardedAd;

public final class MyTargetCachedRewardedAd extends AbstractCachedAd
{
  public MyTargetCachedRewardedAd(int sdkSlotId, Context context, AdDisplay adDisplay)
  {
    super();
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");


    this.context = context;
    this.adDisplay = adDisplay;
    // The creator receives the slot ID and this instance, and kotlin.Lazy runs it at most once.
    lazyRewardedAd = kotlin.LazyKt.lazy(new MyTargetRewardedAdCreator(sdkSlotId, this));
  }

  public final Context context;
  public final AdDisplay adDisplay;
  // The rewarded ad is created lazily on first access.
  public final kotlin.Lazy lazyRewardedAd;

  @Override
  public final AdDisplay show()
  {
    Logger.debug("MyTargetCachedRewardedAd - show() called");
    getRewardedAd().show();
    return adDisplay;
  }

  public final RewardedAd getRewardedAd()
  {
    return (RewardedAd) lazyRewardedAd.getValue();
  }

  @Override
  public final boolean isAvailable()
  {
    // Reports the ad as available without asking the underlying ad.
    return true;
  }
}
