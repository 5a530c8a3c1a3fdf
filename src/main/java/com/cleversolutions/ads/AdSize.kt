/*
 * Banner dimensions in dp plus a mode, with pixel conversion and three fixed presets. Equality
 * covers all three fields, so a fixed size and an adaptive size with the same dimensions are not
 * equal.
 */
package com.cleversolutions.ads

import android.content.Context
import kotlin.math.roundToInt

/**
 * A banner size in dp. Mode 0 is a fixed size, mode 2 an adaptive banner that fills the given
 * width.
 */
class AdSize(
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val mode: Int
) {
    /**
     * Pixels are dp times the display density, rounded: 320dp at density 2.625 gives 840px.
     */
    fun getWidthPixels(context: Context): Int =
        (width * context.resources.displayMetrics.density).roundToInt()

    fun getHeightPixels(context: Context): Int =
        (height * context.resources.displayMetrics.density).roundToInt()

    override fun equals(other: Any?): Boolean =
        other is AdSize && other.width == width && other.height == height && other.mode == mode

    override fun hashCode(): Int = (width * 31 + height) * 31 + mode

    override fun toString(): String = "(${width}x$height)"

    companion object {
        @JvmField
        val BANNER = AdSize(320, 50, 0)

        @JvmField
        val LEADERBOARD = AdSize(728, 90, 0)

        @JvmField
        val MEDIUM_RECTANGLE = AdSize(300, 250, 0)

        /**
         * An adaptive banner for a container maxWidthDp wide; -1 takes the screen width. The
         * height grows with the width, from 50dp up to 90dp on wide screens.
         */
        @JvmStatic
        fun getAdaptiveBanner(maxWidthDp: Int, context: Context): AdSize {
            val metrics = context.resources.displayMetrics
            // Screen width in dp: 1080px at density 2.625 gives 411.
            val screenDp = (metrics.widthPixels / metrics.density).roundToInt()
            // A negative width or one wider than the screen falls back to the screen width, so
            // maxWidthDp -1 on that screen gives 411.
            val width = if (maxWidthDp < 0 || maxWidthDp > screenDp) screenDp else maxWidthDp
            // Below 320dp the fixed mode-0 BANNER comes back instead of an adaptive size.
            if (width < 320) return BANNER
            // 411dp is under 468, so the height is 50; 500dp gives 60 and 800dp gives 90.
            val height = when {
                width >= 728 -> 90
                width >= 468 -> 60
                else -> 50
            }
            return AdSize(width, height, 2)
        }
    }
}
