/*
 * Wraps any Throwable in a BannerError that carries the throwable's message and
 * RequestFailure.UNKNOWN, then passes it to the banner view's a method.
 */
package app.mediation

import com.fyber.fairbid.ads.RequestFailure
import com.fyber.fairbid.ads.banner.BannerError
import com.fyber.fairbid.ads.banner.internal.BannerView

internal class BannerErrorHandler(private val bannerView: BannerView) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        val bannerError = BannerError(error.message, RequestFailure.UNKNOWN)
        this.bannerView.a(bannerError)
    }
}
