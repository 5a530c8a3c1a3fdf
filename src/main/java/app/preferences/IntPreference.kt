/*
 * Int flavour of PreferenceLiveData: getInt returns the default for a missing key, and putInt
 * stages the write that the base class applies.
 */
package app.preferences

import android.content.SharedPreferences

class IntPreference(prefs: SharedPreferences, key: String, defaultValue: Int) :
    PreferenceLiveData<Int>(prefs, key, defaultValue) {

    override fun read(prefs: SharedPreferences, key: String, defaultValue: Int): Int =
        prefs.getInt(key, defaultValue)

    override fun write(editor: SharedPreferences.Editor, key: String, value: Int) {
        editor.putInt(key, value)
    }
}
