/*
 * Rewarded-ad listener whose constructor only rejects a null adapter or error helper. Neither
 * argument is kept, and no callback is overridden here.
 */
package app.mediation;

import net.pubnative.lite.sdk.rewarded.HyBidRewardedAd;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class VerveRewardedAdListener implements HyBidRewardedAd.Listener {
    public VerveRewardedAdListener(VerveCachedRewardedAd verveRewardedAdapter, VerveErrorHelper verveErrorHelper) {
        super();

        checkNotNullParameter(verveRewardedAdapter, "verveRewardedAdapter");
        checkNotNullParameter(verveErrorHelper, "verveErrorHelper");
    }
}
