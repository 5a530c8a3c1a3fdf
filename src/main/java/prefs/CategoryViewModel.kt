/*
 * LiveData that mirrors one SharedPreferences key holding Gson JSON. While it has active
 * observers, it listens for changes to that key and publishes the newly parsed value.
 * loadLockedState and saveLockedState are typed shortcuts that assume the stored type is
 * CategoriesLockedStateModel.
 */
package prefs

import android.content.SharedPreferences
import android.os.Looper
import androidx.lifecycle.LiveData
import com.google.gson.Gson

/**
 * A JSON model kept under one key of the app's preferences, observable as LiveData. read() parses
 * the stored JSON (or gives the default when nothing valid is stored); save() writes a model back
 * and hands it to the observers.
 */
class CategoryViewModel(
    private val prefs: SharedPreferences,
    private val gson: Gson,
    private val key: String,
    private val type: Class<*>,
    private val defaultValue: () -> Any
) : LiveData<Any>() {

    /**
     * The listener is kept in a field because SharedPreferences holds registered listeners weakly;
     * a lambda created at registration could be collected and stop firing.
     */
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (changedKey == key) publish(read())
    }

    fun read(): Any {
        val json = prefs.getString(key, null)
        // A missing, empty or whitespace-only string gives the default without calling Gson.
        if (json.isNullOrBlank()) return defaultValue()
        return try {
            // Gson returns null for the JSON literal null and throws a RuntimeException on
            // malformed JSON; both cases fall back to the default.
            gson.fromJson(json, type) ?: defaultValue()
        } catch (e: RuntimeException) {
            defaultValue()
        }
    }

    fun save(model: Any) {
        // apply returns before the disk write. Observers learn the new value only through the
        // change listener, and only while active.
        prefs.edit().putString(key, gson.toJson(model, type)).apply()
    }

    fun loadLockedState(): com.jalmero.flags_country.data.models.CategoriesLockedStateModel =
        read() as com.jalmero.flags_country.data.models.CategoriesLockedStateModel

    fun saveLockedState(model: com.jalmero.flags_country.data.models.CategoriesLockedStateModel) = save(model)

    override fun onActive() {
        super.onActive()
        // Publishing before registering gives a new observer the current value at once.
        publish(read())
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onInactive() {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
        super.onInactive()
    }

    private fun publish(value: Any) {
        // setValue is allowed only on the main thread, so other threads use postValue, which
        // delivers the value later.
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }
}
