/*
 * Supplies a deferred factory that builds myTarget rewarded ads from a slot id and the cached ad's
 * context.
 */
package app.mediation

import com.my.target.ads.RewardedAd
import kotlin.jvm.internal.Lambda

class MyTargetRewardedAdCreator(
    val slotId: Int,
    val contextHolder: MyTargetCachedRewardedAd
) : Lambda<RewardedAd>(0), () -> RewardedAd {

    /**
     * Each call creates a new rewarded ad for the slot with the stored context.
     */
    override fun invoke(): RewardedAd =
        RewardedAd(slotId, contextHolder.context)
}
