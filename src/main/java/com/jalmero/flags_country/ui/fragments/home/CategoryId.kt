/*
 * Declaration order sets the ordinals: Level1 is 0, Level18 is 17, Retro is 18 and
 * AustraliaAndOceania is 24, so inserting a value shifts all later ones. @Keep stops code
 * shrinking from renaming the values.
 */
package com.jalmero.flags_country.ui.fragments.home

import androidx.annotation.Keep

/**
 * The 25 categories, in the order the home list shows them. Names are stored as they are (prefs keys,
 * categories.json, navigation arguments), so renaming one drops what was saved under it.
 */
@Keep
enum class CategoryId {
    Level1,
    Level2,
    Level3,
    Level4,
    Level5,
    Level6,
    Level7,
    Level8,
    Level9,
    Level10,
    Level11,
    Level12,
    Level13,
    Level14,
    Level15,
    Level16,
    Level17,
    Level18,
    Retro,
    AllFlags,
    Europe,
    Asia,
    Africa,
    NorthAndSouthAmerica,
    AustraliaAndOceania
}
