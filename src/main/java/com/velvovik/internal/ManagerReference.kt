/*
 * getValue ignores its argument and yields null once the referent is collected.
 */
package com.velvovik.internal

import java.lang.ref.WeakReference

/**
 * A weakly held value, read like a delegated property.
 */
class ManagerReference<T>(private val ref: WeakReference<T>) {
    fun getValue(property: Any?): T? = ref.get()
}
