/*
 * Long flavour of PreferenceLiveData: getLong throws ClassCastException if the key holds another
 * type, and otherwise returns the stored or default value.
 */
package app.preferences

import android.content.SharedPreferences

class LongPreference(prefs: SharedPreferences, key: String, defaultValue: Long) :
    PreferenceLiveData<Long>(prefs, key, defaultValue) {

    override fun read(prefs: SharedPreferences, key: String, defaultValue: Long): Long =
        prefs.getLong(key, defaultValue)

    override fun write(editor: SharedPreferences.Editor, key: String, value: Long) {
        editor.putLong(key, value)
    }
}
