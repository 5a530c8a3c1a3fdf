/*
 * Holds the SDK's process-wide singletons and flags in one object, so every part reaches the same
 * activity provider, analytics, privacy state, registry and preferences. Context and preference
 * calls go through the activity provider, so they throw until an Application is attached. The
 * paused checks and deferTask both read the provider's paused flag, and the impression counters
 * live in memory and are mirrored to preferences.
 */
package com.velvovik.internal.services

import android.content.Context
import android.content.SharedPreferences
import com.cleversolutions.ads.MediationManager
import com.velvovik.internal.consent.ConsentFlow
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The SDK's process-wide services and state.
 */
object SdkServices {
    @JvmField
    var debugMode = false
    @JvmField
    var testMode = false
    @JvmField
    var isTestDevice = false
    @JvmField
    var isInitialized = false
    @JvmField
    var timeoutSeconds = 5
    @JvmField
    var userId = ""
    @JvmField
    var impressionDepth = 0
    @JvmField
    var impressionRevenue = 0L

    /**
     * Values are weak so a manager can still be collected; an entry can then hold a cleared
     * reference.
     */
    @JvmField
    val managers = HashMap<String, WeakReference<MediationManager>>()
    @JvmField
    val extras = HashMap<String, String>()
    @JvmField
    val mediationOptions = HashMap<String, String>()

    @JvmField
    val activityProvider = CasActivityProvider()
    @JvmField
    val analytics = AnalyticsService()
    @JvmField
    val userInfo = UserInfo()
    @JvmField
    val deviceInfo = DeviceInfo()
    @JvmField
    val tracking = TrackingSettings()
    @JvmField
    val privacy = PrivacySettings()
    @JvmField
    val preferenceStore = PreferenceStore()
    /**
     * Built when this object is first touched, so adapters are created by reflection on the first
     * use of SdkServices.
     */
    @JvmField
    val networkRegistry = NetworkRegistry()
    @JvmField
    val consentFlow = ConsentFlow()
    /**
     * Starts without a context, so isConnected answers true until another instance is assigned
     * here.
     */
    @JvmField
    var networkState = NetworkStateManager(null, null)
    @JvmField
    internal var returnAdHandler: FullscreenTimeout? = null
    @JvmField
    var timeoutState: TimeoutState? = null

    /**
     * US symbols keep the decimal separator a dot in any locale, with six places; for example,
     * 0.0015 formats as 0.001500.
     */
    @JvmField
    val formatForPrice = DecimalFormat("0.000000", DecimalFormatSymbols(Locale.US))

    private val deferred = ArrayList<Runnable>()

    @JvmStatic
    fun getContext(): Context = activityProvider.getContext()

    @JvmStatic
    fun getPreferences(): SharedPreferences =
        getContext().getSharedPreferences("com.cleversolutions.ads.file", Context.MODE_PRIVATE)

    /**
     * The app's default preferences, where consent platforms keep the IAB TCF values.
     */
    @JvmStatic
    fun getDefaultPreferences(): SharedPreferences =
        android.preference.PreferenceManager.getDefaultSharedPreferences(getContext())

    @JvmStatic
    fun applyMediationOptions(options: Map<String, String>) {
        mediationOptions.putAll(options)
    }

    /**
     * A debug property set through the mediation options, or null.
     */
    @JvmStatic
    fun getDebugProperty(name: String): String? = mediationOptions["debug_$name"]

    @JvmStatic
    fun isAppPaused(): Boolean = activityProvider.paused

    @JvmStatic
    fun isPaused(): Boolean = activityProvider.paused

    /**
     * While the app is paused the task is kept and run on the next call that finds it resumed;
     * returns true when the task was deferred.
     */
    @JvmStatic
    fun deferTask(task: Runnable): Boolean {
        if (isAppPaused()) {
            synchronized(deferred) { deferred.add(task) }
            return true
        }
        // Tasks queued while paused run here, in the order they were added, before false is
        // returned. The given task itself is never run by this method. The copy is taken under the
        // lock and run outside it, so a task that calls deferTask again does not change the list
        // being iterated.
        val pending = synchronized(deferred) { ArrayList(deferred).also { deferred.clear() } }
        for (r in pending) r.run()
        return false
    }

    /**
     * Counts the impression and its revenue (in micro dollars) in the preferences.
     */
    @JvmStatic
    fun onAdImpression(ad: com.velvovik.internal.content.AdStatusSnapshot, format: String) {
        // Depth counts every impression, and the dollar price becomes micro dollars: a priceUsd of
        // 1.25 adds 1250000, and toLong drops any fraction of a micro dollar.
        impressionDepth++
        impressionRevenue += (ad.priceUsd * 1_000_000).toLong()
        // The counters are updated first, so a failed write before attach loses only the saved
        // copy, not the count.
        try {
            getPreferences().edit()
                .putInt("prefs_impression_depth", impressionDepth)
                .putLong("prefs_impression_revenue", impressionRevenue)
                .apply()
        } catch (e: Throwable) {
            // Not attached yet: the counters stay in memory.
        }
    }
}
