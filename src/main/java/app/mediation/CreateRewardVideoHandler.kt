/*
 * Builds a Mintegral rewarded-video handler from the cached ad's application context and unit id,
 * and applies its mute setting before returning it.
 */
package app.mediation

import com.mbridge.msdk.out.MBRewardVideoHandler

class CreateRewardVideoHandler(val params: MintegralCachedRewardedAd) : () -> MBRewardVideoHandler {

    override operator fun invoke(): MBRewardVideoHandler {
        val handler = MBRewardVideoHandler(params.context.getApplicationContext(), null, params.unitId)
        handler.playVideoMute(params.muted)
        return handler
    }
}
