/*
 * A mutable holder with public Java fields; location is nullable and stays null until set.
 */
package targeting

import android.location.Location

/**
 * What the app tells the networks of its user. age 0 is unknown; gender 0 unknown, 1 male,
 * 2 female.
 */
class TargetingInfo {
    @JvmField
    var age = 0
    @JvmField
    var gender = 0
    @JvmField
    var location: Location? = null
}
