/*
 * Tracks the Application and the most recently created or resumed Activity, so ads can find a
 * screen without a context being passed in. The activity is held weakly. The first attach that
 * reaches an Application registers this object for lifecycle callbacks, and getActivity and
 * currentActivity then read what those callbacks stored.
 */
package com.velvovik.internal.services

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Knows the application and its resumed activity, from the lifecycle callbacks it registers on
 * the first context it is given.
 */
class CasActivityProvider : Application.ActivityLifecycleCallbacks {
    @JvmField
    var application: Application? = null

    private var activityRef: WeakReference<Activity>? = null

    @JvmField
    var paused = false

    fun attach(context: Context) {
        if (context is Activity) activityRef = WeakReference(context)
        if (application == null) {
            // A context whose applicationContext is not an Application leaves application null, so
            // a later attach tries again.
            val app = context.applicationContext as? Application ?: return
            application = app
            app.registerActivityLifecycleCallbacks(this)
        }
    }

    fun getApplication(): Application =
        application ?: throw IllegalStateException("CAS is not attached to an application")

    fun getContext(): Context = getApplication()

    fun applicationContext(): Context = getContext()

    fun getActivity(): Activity? {
        val activity = activityRef?.get()
        // A finishing activity counts as gone, so no ad is placed on a screen that is closing.
        return if (activity == null || activity.isFinishing) null else activity
    }

    fun currentActivity(): Activity =
        getActivity() ?: throw IllegalStateException("No activity to present ads")

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityRef = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        activityRef = WeakReference(activity)
        paused = false
    }

    override fun onActivityPaused(activity: Activity) {
        // Only the current activity's pause counts, so the pause of a screen that was already
        // replaced leaves the flag alone.
        if (activityRef?.get() === activity) paused = true
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (activityRef?.get() === activity) activityRef = null
    }
}
