/*
 * Builds a bid reward-video handler for the configured unit on the application context, and
 * applies muting before returning it.
 */
package app.mediation

import com.mbridge.msdk.out.MBBidRewardVideoHandler

class BidRewardVideoFactory(
    val adConfig: MintegralCachedRewardedAd
) : () -> MBBidRewardVideoHandler {
    override fun invoke(): MBBidRewardVideoHandler {
        return MBBidRewardVideoHandler(adConfig.context.applicationContext, null, adConfig.unitId).apply {
            playVideoMute(adConfig.muted)
        }
    }
}
