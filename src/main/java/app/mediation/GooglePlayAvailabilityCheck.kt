/*
 * True only when Play services report SUCCESS for the host's context; any other availability code
 * gives false.
 */
package app.mediation

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class GooglePlayAvailabilityCheck(
    val host: LazyContextHolder
) : () -> Boolean {
    override fun invoke(): Boolean =
        GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(host.context) == ConnectionResult.SUCCESS
}
