/*
 * Joins Build.PRODUCT and the secure android_id with an underscore, so product "x" and ID "42"
 * give "x_42". It returns "unknown" if the product, the context or the ID is null.
 */
package app.mediation

import android.os.Build
import android.provider.Settings

internal class DeviceIdProvider(
    private val holder: CacheLookup
) : () -> String {

    override fun invoke(): String = Build.PRODUCT?.let { product ->
        holder.context?.let { Settings.Secure.getString(it.contentResolver, "android_id") }
            ?.let { "${product}_$it" }
    } ?: "unknown"
}
