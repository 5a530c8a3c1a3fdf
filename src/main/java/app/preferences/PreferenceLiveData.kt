/*
 * Subclasses supply only the typed read and write. Every LiveData getter and setter goes through
 * get and set, and observers receive values solely through publish, on activation and from the
 * listener.
 */
package app.preferences

import android.content.SharedPreferences
import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * One value of a SharedPreferences file, readable with get() and observable as LiveData. The file
 * is the only store: get() always reads it, and set()/setValue() write it. While observed, a change
 * of the key (from here or elsewhere) is handed on to the observers.
 */
abstract class PreferenceLiveData<T>(
    @JvmField val prefs: SharedPreferences,
    @JvmField val key: String,
    @JvmField val defaultValue: T
) : MutableLiveData<T>() {

    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (changedKey == key) {
            // Re-reads through get, so observers see the stored value, or defaultValue once the
            // key has been removed.
            publish(get())
        }
    }

    protected abstract fun read(prefs: SharedPreferences, key: String, defaultValue: T): T

    protected abstract fun write(editor: SharedPreferences.Editor, key: String, value: T)

    fun get(): T = read(prefs, key, defaultValue)

    fun set(value: T) {
        val editor = prefs.edit()
        write(editor, key, value)
        editor.apply()
    }

    override fun getValue(): T = get()

    override fun setValue(value: T) = set(value)

    override fun postValue(value: T) = set(value)

    override fun onActive() {
        super.onActive()
        // Publishes before registering, so a new observer gets the current value even if no change
        // follows.
        publish(get())
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onInactive() {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
        super.onInactive()
    }

    private fun publish(value: T) {
        // LiveData's setValue must run on the main thread; on any other thread, postValue defers
        // delivery to it.
        if (Looper.myLooper() == Looper.getMainLooper()) super.setValue(value) else super.postValue(value)
    }
}
