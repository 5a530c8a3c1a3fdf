/*
 * Loads and shows a Unity full-screen ad through the static UnityAds calls, with this object
 * acting as both load and show listener. onRequestMainThread stores a fresh UUID in
 * creativeIdentifier and passes it as the load object id. showAd passes the same id, so a show
 * pairs with the most recent load. Load errors become failure codes. Show callbacks are filtered
 * by placement before they reach the agent's click handler, and show failures are filtered as
 * well. Completion reaches the complete and close handlers.
 */
package com.velvovik.adapters.unity

import android.app.Activity
import com.velvovik.mediation.MediationAgent
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.ads.UnityAdsShowOptions
import java.util.UUID

internal class UnityFullscreenAdapter(placementId: String) : MediationAgent(placementId),
    IUnityAdsLoadListener, IUnityAdsShowListener {

    override fun onRequestMainThread() {
        creativeIdentifier = UUID.randomUUID().toString()
        val options = UnityAdsLoadOptions()
        options.setObjectId(creativeIdentifier)
        UnityAds.load(placementId, options, this)
    }

    override fun onUnityAdsFailedToLoad(
        placementId: String?,
        error: UnityAds.UnityAdsLoadError?,
        message: String?
    ) {
        // NO_FILL gives code 3, INVALID_ARGUMENT passes the message with 6, and TIMEOUT gives 2. A
        // null or any other error passes the message with 0.
        when (error) {
            UnityAds.UnityAdsLoadError.NO_FILL -> {
                onAdFailedToLoad(3)
            }
            UnityAds.UnityAdsLoadError.INVALID_ARGUMENT -> {
                onAdFailedToLoad(message, 6)
            }
            UnityAds.UnityAdsLoadError.INITIALIZE_FAILED -> {
                onAdFailedToLoad("Not initialized", 0)
            }
            UnityAds.UnityAdsLoadError.TIMEOUT -> {
                onAdFailedToLoad(2)
            }
            else -> {
                onAdFailedToLoad(message, 0)
            }
        }
    }

    override fun onUnityAdsAdLoaded(placementId: String?) {
    }

    override fun showAd(activity: Activity) {
        if (activity.isFinishing) {
            showFailed("Target activity is finishing")
            return
        }
        val options = UnityAdsShowOptions()
        options.setObjectId(creativeIdentifier)
        UnityAds.show(activity, placementId, options, this)
    }

    override fun onUnityAdsShowFailure(
        placementId: String?,
        error: UnityAds.UnityAdsShowError?,
        message: String?
    ) {
        // A show failure is reported only when both error and message are present and the failure
        // is not a timeout or internal error. This includes timeouts that appear only in the
        // message text. All other failures are dropped.
        if (placementId == this.placementId
            && error != null
            && message != null
            && error !== UnityAds.UnityAdsShowError.TIMEOUT
            && error !== UnityAds.UnityAdsShowError.INTERNAL_ERROR
            && message.indexOf("Show Invocation Timeout") < 0
        ) {
            showFailed(error.name + " " + message)
        }
    }

    override fun onUnityAdsShowStart(placementId: String?) {
    }

    override fun onUnityAdsShowClick(placementId: String?) {
        if (placementId == this.placementId) {
            onAdClicked()
        }
    }

    override fun onUnityAdsShowComplete(
        placementId: String?,
        state: UnityAds.UnityAdsShowCompletionState?
    ) {
        // Only the COMPLETED state triggers onAdCompleted, but onAdClosed runs for every
        // completion state.
        if (state === UnityAds.UnityAdsShowCompletionState.COMPLETED) onAdCompleted()
        onAdClosed()
    }

    override fun requestAd() {
        requestMainThread()
    }
}
