/*
 * String flavour of PreferenceLiveData, reading and writing through getString and putString.
 */
package app.preferences

import android.content.SharedPreferences

class StringPreference(prefs: SharedPreferences, key: String, defaultValue: String) :
    PreferenceLiveData<String>(prefs, key, defaultValue) {

    /**
     * getString is nullable to Kotlin, so the elvis keeps the result a non-null String.
     */
    override fun read(prefs: SharedPreferences, key: String, defaultValue: String): String =
        prefs.getString(key, defaultValue) ?: defaultValue

    override fun write(editor: SharedPreferences.Editor, key: String, value: String) {
        editor.putString(key, value)
    }
}
