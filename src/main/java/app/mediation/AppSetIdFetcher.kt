/*
 * Stores an App Set ID result in the shared lookup holder as a ScopedId that pairs the ID with a
 * short scope label. If building or storing that value throws, the error is logged and the
 * holder's appSetId is set to null instead.
 */
package app.mediation

import com.fyber.fairbid.internal.Logger
import com.google.android.gms.appset.AppSetIdInfo

internal class AppSetIdFetcher(
    private val holder: CacheLookup
) : (AppSetIdInfo) -> Unit {

    override fun invoke(info: AppSetIdInfo) {
        // runCatching catches any exception raised while reading the info or setting the holder,
        // not only a missing class.
        runCatching {
            holder.appSetId.set(
                ScopedId(
                    // 1 is the app scope, 2 the developer scope
                    info.id, when (info.scope) {
                        1 -> "app"
                        2 -> "dev"
                        else -> ""
                    }
                )
            )
        }
            .onFailure {
                Logger.error(
                    "AppSet class could be found, but some issue happened, setting the " +
                            "value to 'null'",
                    it
                )
                holder.appSetId.set(null)
            }
    }
}
