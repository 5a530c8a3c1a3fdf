/*
 * A no-argument function object that reads the display metrics at the time of each call, not at
 * construction.
 */
package app.mediation

import android.graphics.Point
import kotlin.jvm.internal.Lambda

/**
 * The screen's width and height in pixels, as the display metrics give them.
 */
class ScreenDimensionInitializer(
        val helper: DensityHelper
) : Lambda<Point>(0), () -> Point {

    override fun invoke(): Point {
        val metrics = helper.context.resources.displayMetrics
        return Point(metrics.widthPixels, metrics.heightPixels)
    }

}
