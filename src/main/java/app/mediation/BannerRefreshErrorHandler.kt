/*
 * Acts as a (Throwable) -> Unit callback for a failed banner request. It logs the error message at
 * debug level, then hands the same error to setException on the banner view's o.
 */
package app.mediation

import com.fyber.fairbid.ads.banner.internal.BannerView
import com.fyber.fairbid.internal.Logger

internal class BannerRefreshErrorHandler(
    private val bannerView: BannerView
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Logger.debug(
            """BannerView - Banner request finished with an error - ${error.message}
                        |Setting its result to be used on the next time interval""".trimMargin()
        )
        // Completes exceptionally; the log says this result is used on the next time interval.
        bannerView.o.setException(error)
    }
}
