/*
 * Wraps a BannerView as a two-argument function that retries showing the banner for a mediation
 * request. When invoked, it reads the provider's foreground activity. If there is one, the
 * banner's controller shows the banner in it. Otherwise a warning is logged and a listener
 * carrying the banner and request is registered with the activity provider.
 */
package app.mediation

import com.fyber.fairbid.ads.banner.internal.BannerView
import com.fyber.fairbid.internal.ActivityProvider
import com.fyber.fairbid.internal.Logger
import com.fyber.fairbid.mediation.request.MediationRequest
import kotlin.jvm.internal.FunctionReferenceImpl

class BannerAutoRetryFunction(
    banner: Any?
) : FunctionReferenceImpl(
    2,
    banner,
    BannerView::class.java,
    "bannerAutoRetry",
    "bannerAutoRetry(Lcom/fyber/fairbid/internal/ActivityProvider;Lcom/fyber/fairbid/mediation/request/MediationRequest;)V",
    0
), (ActivityProvider, MediationRequest) -> Unit {

    override fun invoke(activityProvider: ActivityProvider, mediationRequest: MediationRequest) {
        // The bound receiver must be a BannerView or this cast throws.
        val bannerView = receiver as BannerView
        val foregroundActivity = activityProvider.foregroundActivity
        if (foregroundActivity != null) {
            (bannerView.c as BannerController).showBanner(foregroundActivity, mediationRequest)
        } else {
            Logger.warn("The foreground activity was null. Waiting for a new resumed activity to show the banner.")
            // Bind the banner in a callback so it will be done the next time an activity gets resumed
            activityProvider.b(BannerActivityListener(bannerView, mediationRequest))
        }
    }

}
