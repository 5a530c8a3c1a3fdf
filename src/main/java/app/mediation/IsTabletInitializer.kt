/*
 * Tests the screen layout size class of the helper's context when invoked.
 */
package app.mediation

import android.content.res.Configuration
import kotlin.jvm.internal.Lambda

/**
 * Works out once whether the screen is tablet-sized: a large or extra-large screen layout.
 */
class IsTabletInitializer(
        val helper: DensityHelper
) : Lambda<Boolean>(0), () -> Boolean {

    override fun invoke(): Boolean {
        val size = helper.context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        // Size classes rise from small to xlarge, so normal gives false and both large and xlarge
        // give true.
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

}
