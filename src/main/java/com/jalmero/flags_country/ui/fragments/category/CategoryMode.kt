/*
 * Lists the category modes; takeLast drops the last three by position, so member order matters.
 */
package com.jalmero.flags_country.ui.fragments.category

import androidx.annotation.Keep

@Keep
enum class CategoryMode {
    FourCountries,
    FourFlags,
    FourCapitals,
    OneMinuteCountries,
    Maps,
    OneMinuteFlags,
    Emblems,
    CheatFlagsAndCapitals,
    CheatEmblems,
    ResetProgress
}
