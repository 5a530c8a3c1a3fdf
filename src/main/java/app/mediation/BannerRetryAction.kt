/*
 * Shows a banner for a mediation request right away when a foreground activity exists. Otherwise
 * it logs that it will wait for a resumed activity, and passes a BannerActivityListener holding
 * the banner view and request to the activity provider.
 */
package app.mediation

import android.app.Activity
import com.fyber.fairbid.ads.banner.internal.BannerView
import com.fyber.fairbid.internal.ActivityProvider
import com.fyber.fairbid.internal.Logger
import com.fyber.fairbid.mediation.request.MediationRequest

internal class BannerRetryAction(
    private val receiver: BannerView
) : (ActivityProvider, MediationRequest) -> Unit {

    override fun invoke(activityProvider: ActivityProvider, request: MediationRequest) {
        // The activity is read once into a local, so the null check and the show call use the same
        // value.
        val foregroundActivity: Activity? = activityProvider.foregroundActivity
        if (foregroundActivity != null) {
            (receiver.c as BannerController).showBanner(foregroundActivity, request)
        } else {
            Logger.warn(
                "The foreground activity was null. Waiting for a new " +
                        "resumed activity to show the banner."
            )
            activityProvider.b(
                BannerActivityListener(
                    receiver,
                    request
                )
            )
        }
    }
}
