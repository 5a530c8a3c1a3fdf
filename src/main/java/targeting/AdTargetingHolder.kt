/*
 * A Kotlin object whose fields Java sees as static fields. manager is the only one that can be
 * replaced, and it starts null.
 */
package targeting

import com.cleversolutions.ads.MediationManager
import com.velvovik.internal.impl.AdsSettings

/**
 * Process-wide state of the SDK: the shared settings and the last manager built.
 */
object AdTargetingHolder {
    @JvmField
    val settings = AdsSettings()

    @JvmField
    var manager: MediationManager? = null

    @JvmField
    val targetingOptions = TargetingInfo()
}
