/*
 * Holds the singleton and retained components that an activity's view-model factory is built over.
 * Its companion holds two static UI helpers, which @JvmStatic lets Java callers reach as plain
 * static methods.
 */
package androidx.appcompat.widget

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import di.RetainedComponentImpl
import di.SingletonComponentImpl

/**
 * The builder an activity's view-model factory gets (over the singleton and retained components),
 * together with two app helpers: showToast shows a short toast of a string resource, setupList sets up a list.
 */
class ViewModelComponentBuilder(
    @JvmField val singletonComponent: SingletonComponentImpl,
    @JvmField val retainedComponent: RetainedComponentImpl
) {
    /**
     * Nothing in the companion reads the two components; it is static state and helpers only.
     */
    companion object {
        /** The factory's key set of injected view models: the app has none. */
        @JvmField
        val viewModelKeys: Set<String> = emptySet()

        @JvmStatic
        fun showToast(activity: Activity, message: Int) {
            // message is a string resource id, not text, and LENGTH_SHORT keeps the toast up only
            // briefly.
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }

        /**
         * Gives the list a vertical linear layout and the adapter; the mask of trailing defaults is
         * kept from the callers (those defaults are the same layout).
         */
        @JvmStatic
        fun setupList(recyclerView: RecyclerView, context: Context, adapter: RecyclerView.Adapter<*>, mask: Int) {
            // A new LinearLayoutManager, vertical by default, replaces whatever layout manager the
            // list had before the adapter is attached.
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
        }
    }
}
