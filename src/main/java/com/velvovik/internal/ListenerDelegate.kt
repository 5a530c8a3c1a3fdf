/*
 * Stores the value as a WeakReference. getValue returns null once the referent is collected, and
 * setting null drops the reference.
 */
package com.velvovik.internal

import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Holds a listener weakly, so an agent never keeps its listener alive.
 */
class ListenerDelegate<T>(initial: T) : ReadWriteProperty<Any?, T> {
    private var ref: WeakReference<T & Any>? = initial?.let { WeakReference(it) }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = ref?.get() as T

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        ref = value?.let { WeakReference(it) }
    }
}
