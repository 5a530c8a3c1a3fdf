/*
 * Wraps a HyBid rewarded ad from the Verve SDK as a cached ad. The constructor creates an empty
 * readyFuture and builds the ad through AdFactory with a VerveRewardedAdListener that holds this
 * object. Both the availability check and show go by the HyBid ad's isReady.
 */
package app.mediation;

import android.content.Context;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;

import net.pubnative.lite.sdk.rewarded.HyBidRewardedAd;

public abstract class VerveCachedRewardedAd implements ChartboostCachedAd {
    public final AdDisplay adDisplay;
    public final SettableFuture readyFuture;
    public final HyBidRewardedAd hyBidRewardedAd;

    public VerveCachedRewardedAd(
        AdFactory verveSDKAPIWrapper,
        Context context,
        String zoneId,
        String adm,
        AdDisplay adDisplay
    ) {
        this.adDisplay = adDisplay;
        readyFuture = SettableFuture.create();
        VerveRewardedAdListener rewardedAdListener =
            new VerveRewardedAdListener(this, new VerveErrorHelper());
        // A non-null adm is passed to createRewardedWithId along with the zone; a null adm uses
        // createRewarded with the zone alone.
        if (adm != null) {
            hyBidRewardedAd = AdFactory.createRewardedWithId(context, zoneId, adm, rewardedAdListener);
        } else {
            hyBidRewardedAd = AdFactory.createRewarded(context, zoneId, rewardedAdListener);
        }
    }

    @Override
    public final boolean isAvailable() {
        return hyBidRewardedAd.isReady();
    }

    @Override
    public final AdDisplay show() {
        if (hyBidRewardedAd.isReady()) {
            hyBidRewardedAd.show();
        } else {
            // Showing before the ad is ready does not throw: it sends NOT_READY on the display
            // event stream and still returns the AdDisplay.
            adDisplay.displayEventStream.sendEvent(DisplayResult.NOT_READY);
        }
        return adDisplay;
    }
}
