/*
 * Appends values at the tail and exposes head publicly, so callers read events by following next
 * links.
 */
package com.velvovik.sdk.base

/**
 * A singly linked list of pending events, walked from head.
 */
class EventQueue<T> {
    @JvmField
    var head: EventNode<T>? = null

    fun add(value: T) {
        val node = EventNode(value)
        // No tail pointer is kept, so each add walks every node; on an empty queue the node simply
        // becomes head.
        var last = head
        if (last == null) {
            head = node
            return
        }
        while (last!!.next != null) last = last.next
        last.next = node
    }
}

class EventNode<T>(@JvmField val value: T) {
    @JvmField
    var next: EventNode<T>? = null
}
