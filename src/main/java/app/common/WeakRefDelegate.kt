/*
 * Holds the delegated property's value only through a WeakReference; assigning null clears the
 * reference rather than wrapping null.
 */
package app.common

import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Property delegate that only keeps a weak reference to its value.
class WeakRefDelegate<T : Any>(initialValue: T? = null) :
    ReadWriteProperty<Any?, T?> {

    @JvmField
    var ref: WeakReference<T>? = initialValue?.let { WeakReference(it) }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        // Returns null both when nothing was assigned and when the referent has already been
        // collected.
        return ref?.get()
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        ref = value?.let { WeakReference(it) }
    }
}
