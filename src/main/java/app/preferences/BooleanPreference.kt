/*
 * Boolean flavour of PreferenceLiveData: getBoolean and putBoolean are the only type-specific
 * steps, and everything else is inherited.
 */
package app.preferences

import android.content.SharedPreferences

class BooleanPreference(prefs: SharedPreferences, key: String, defaultValue: Boolean) :
    PreferenceLiveData<Boolean>(prefs, key, defaultValue) {

    override fun read(prefs: SharedPreferences, key: String, defaultValue: Boolean): Boolean =
        prefs.getBoolean(key, defaultValue)

    override fun write(editor: SharedPreferences.Editor, key: String, value: Boolean) {
        editor.putBoolean(key, value)
    }
}
