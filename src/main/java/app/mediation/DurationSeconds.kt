/*
 * Returns the price divided by 1000 as an Int, e.g. 2500 gives 2.
 */
package app.mediation

class DurationSeconds(val config: PricedCachedAd) : () -> Int {
    override fun invoke(): Int = (config.price / 1000).toInt()
}
