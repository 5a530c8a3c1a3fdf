/*
 * Reports the end of a rewarded show as a reward decision on the ad's reward listener.
 */
package app.mediation

import com.fyber.fairbid.internal.Logger
import com.unity3d.ads.UnityAds

class UnityRewardListener(
    val rewardedAd: UnityAdsRewardedAd
) : (UnityAds.UnityAdsShowCompletionState) -> Unit {
    override fun invoke(state: UnityAds.UnityAdsShowCompletionState) {
        // The when covers every completion state, so only a completed show counts as valid.
        val valid = when (state) {
            UnityAds.UnityAdsShowCompletionState.COMPLETED -> {
                true
            }
            UnityAds.UnityAdsShowCompletionState.SKIPPED -> {
                false
            }
        }
        Logger.debug("UnityAdsRewardedCachedAd - onUserRewarded($valid) called")
        rewardedAd.adDisplay.rewardListener.set(valid)
    }
}
