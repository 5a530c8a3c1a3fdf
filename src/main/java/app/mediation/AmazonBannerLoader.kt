/*
 * Loads an Amazon banner for a fetch task, choosing the path by the fetch options. A PMN load
 * completes the task's fetch future at once with a NO_FILL failure. Any other load is handed to
 * the task's UI executor, which runs the static fetch on that same task.
 */
package app.mediation

import com.fyber.fairbid.ads.RequestFailure
import com.fyber.fairbid.common.lifecycle.FetchFailure
import com.fyber.fairbid.common.lifecycle.FetchOptions
import com.fyber.fairbid.internal.Logger
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult

class AmazonBannerLoader internal constructor(
    private val fetchOptions: FetchOptions
) : (ApsFetchTask) -> Unit {

    override fun invoke(adapter: ApsFetchTask) {
        // The PMN branch sets the future inside this call and never posts to the UI executor, so a
        // waiter gets the failure without any UI work.
        if (fetchOptions.isPmnLoad()) {
            adapter.fetchFuture.set(
                DisplayableFetchResult(
                    FetchFailure(
                        RequestFailure.NO_FILL,
                        "AmazonBannerAdapter - Amazon does not have programmatic banners."
                    )
                )
            )
        } else {
            Logger.debug("AmazonBannerAdapter - load() called")
            adapter.uiExecutor.execute { ApsFetchTask.fetchAd2(adapter) }
        }
    }
}
