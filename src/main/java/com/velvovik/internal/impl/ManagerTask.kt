/*
 * Carries one unit of work for an AdsManagerImpl, chosen by taskType, with up to two untyped
 * arguments whose types depend on that code. Code 1 fills shared SdkServices state and applies a
 * cached config or requests one. Codes 2 and 3 restart interstitial and rewarded loading, 4 shows
 * a fullscreen ad, 7 toggles an ad format and 11 loads a banner. Code 15 notifies initialization
 * listeners, 16 to 18 manage the return-to-app handler, and 19 completes initialization. call lets
 * listener notification also run as a Callable.
 */
package com.velvovik.internal.impl

import android.app.Activity
import android.os.Build
import android.util.Log
import com.velvovik.internal.ConfigCache
import targeting.AdTargetingHolder
import com.velvovik.internal.ConfigRequest
import com.cleversolutions.internal.AdsInternalConfig
import com.velvovik.internal.content.FullscreenAdPresenter
import com.velvovik.internal.content.HiddenAgentContent
import com.velvovik.internal.mediation.BannerController
import com.velvovik.internal.services.FullscreenTimeout
import com.velvovik.internal.services.NetworkStateManager
import com.velvovik.internal.services.SdkServices
import com.velvovik.sdk.base.AdTaskRunner
import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.InitializationListener
import com.cleversolutions.ads.LastPageAdContent
import com.cleversolutions.ads.android.CAS
import com.google.gson.Gson
import com.velvovik.internal.PreferenceUtils
import com.velvovik.internal.bannerSizeKey
import com.velvovik.internal.configCacheName
import com.velvovik.internal.logError
import java.util.concurrent.Callable

internal class ManagerTask(
    val manager: AdsManagerImpl,
    val taskType: Int,
    val taskData: Any? = null,
    val taskExtra: Any? = null
) : Runnable, Callable<Unit> {

    /**
     * Only code 15 does work here. Other codes return with no effect.
     */
    override fun call() {
        if (taskType == 15) {
            val status = manager.createInitializationResult()
            // Walks the manager's linked list of init listeners, reading next before each call. A
            // throwing listener is logged, and the remaining listeners are still notified.
            var node = manager.initListeners.head
            while (node != null) {
                val next = node.next
                try {
                    (node.value as InitializationListener).onInitialized(status)
                } catch (e: Throwable) {
                    Log.e("CAS", "From event", e)
                }
                node = next
            }
            // The list is cleared after notifying unless the error is "Connection failed". In that
            // case the listeners stay registered for a later code 15 task.
            if (status.error != "Connection failed") manager.initListeners.head = null
        }
    }

    override fun run() {
        when (taskType) {
            1 -> {
                // taskData must be the CAS.ManagerBuilder. Its user id, extras and mediation
                // options are applied on every run, even when SdkServices is already initialized.
                val builder = taskData as CAS.ManagerBuilder
                val userId = builder.userId
                if (userId.isNotEmpty()) {
                    SdkServices.userId = userId
                }
                val extras = builder.extras
                if (extras.isNotEmpty()) {
                    // Extras are merged key by key: equal keys are overwritten, and keys absent
                    // from the builder are kept.
                    for ((key, value) in extras) {
                        SdkServices.extras[key] = value
                    }
                }
                val mediationOptions = builder.mediationOptions
                if (mediationOptions != null) {
                    SdkServices.applyMediationOptions(mediationOptions)
                }
                val application = SdkServices.activityProvider.getApplication()
                // A new NetworkStateManager is created only when the current one reports no
                // network. If creation throws, the error is logged and the old one stays.
                if (SdkServices.networkState.getNetwork() == null) {
                    try {
                        SdkServices.networkState = NetworkStateManager(application, AdTaskRunner.handler)
                    } catch (e: Throwable) {
                        logError(e, "NetworkStateManager: ", e)
                    }
                }
                // The flag is set before the work, so this block runs only once for the shared
                // SdkServices, and later builders cannot change test mode or device info.
                if (!SdkServices.isInitialized) {
                    SdkServices.isInitialized = true
                    SdkServices.testMode = builder.testMode
                    val deviceInfo = SdkServices.deviceInfo
                    deviceInfo.initialize(builder, application)
                    // Test mode is forced on when the device id is in the configured test device
                    // ids. Otherwise a hint showing this device id is logged.
                    if (!SdkServices.testMode) {
                        val deviceId = deviceInfo.deviceId
                        if (deviceId != null && AdTargetingHolder.settings.testDeviceIds.contains(deviceId)) {
                            Log.w("CAS.AI", "Test ads mode is activated because your device is listed for testing.")
                            SdkServices.testMode = true
                            SdkServices.isTestDevice = true
                        }
                        if (!SdkServices.testMode) {
                            Log.i(
                                "CAS.AI",
                                "To get test ads on this device, set \nCAS.settings.testDeviceIDs = setOf(\"" +
                                    deviceInfo.deviceId + "\")"
                            )
                        }
                    }
                    try {
                        val preferences = PreferenceUtils.getPreferences(application)
                        val editor = preferences.edit()
                        val versionCode = deviceInfo.versionCode
                        // Example: on API 28 or higher, a version code of (1 shl 32) + 5 gives
                        // prefsVersion 5 + 1 = 6. Below API 28 only the low 32 bits, 5, are used.
                        var prefsVersion = versionCode.toInt()
                        // Since API 28 the version code also carries a major part in the upper 32 bits
                        if (Build.VERSION.SDK_INT >= 28) {
                            prefsVersion += (versionCode shr 32).toInt()
                        }
                        val savedVersion = SdkServices.getPreferences().getInt("prefs_version", -1)
                        // When the stored version differs, the listed cached preferences are
                        // removed and the new version is stored. A missing or non-positive saved
                        // version only records the current one.
                        if (savedVersion > 0) {
                            if (savedVersion != prefsVersion) {
                                editor.remove("using_banner_size")
                                editor.remove("using_ad_formats")
                                editor.remove("pref_load_mode")
                                editor.remove("pref_inter_interval")
                                editor.remove("pref_banner_refresh")
                                editor.remove("pref_allow_inter_for_rew")
                                editor.putInt("prefs_version", prefsVersion)
                            }
                        } else {
                            editor.putInt("prefs_version", prefsVersion)
                        }
                        // Stored impression depth and revenue replace the in-memory values, which
                        // serve as defaults when nothing is stored.
                        SdkServices.impressionDepth =
                            preferences.getInt("prefs_impression_depth", SdkServices.impressionDepth)
                        SdkServices.impressionRevenue =
                            preferences.getLong("prefs_impression_revenue", SdkServices.impressionRevenue)
                        SdkServices.preferenceStore.load(preferences, editor)
                        // All edits are applied in one batch. Any exception in this block is
                        // logged, and initialization continues.
                        editor.apply()
                    } catch (e: Throwable) {
                        logError(e, "Edit CAS Prefs failed: ", e)
                    }
                }

                val context = SdkServices.activityProvider.getApplication().applicationContext
                val cacheName = configCacheName(manager)
                // Falls back from the cached config to the bundled one, then to an empty
                // AdsInternalConfig, so mediationData is never null afterwards.
                var mediationData = ConfigCache.readCached(context, cacheName)
                if (mediationData == null) {
                    mediationData = ConfigCache.readBundled(context, cacheName)
                    if (mediationData == null) {
                        mediationData = AdsInternalConfig()
                    }
                }

                val testMode = SdkServices.testMode
                val casId = manager.appId
                // In test mode, the base config is the demo config from the debug property
                // testMediationData, or an empty config when that property is absent.
                if (testMode) {
                    if (SdkServices.debugMode) {
                        Log.println(3, "CAS.AI", "Initialization [DEMO] Ad configuration applied for Test only")
                    }
                    val demoConfigJson = SdkServices.getDebugProperty("testMediationData")
                    val demoConfig = if (demoConfigJson != null)
                        Gson().fromJson(demoConfigJson, AdsInternalConfig::class.java) else null
                    val testData = demoConfig ?: AdsInternalConfig()
                    if (testData.admob_app_id == null)
                        testData.admob_app_id = "ca-app-pub-3940256099942544~3347511713"
                    // Prices fall linearly with provider index: with 3 providers they are 0.003,
                    // 0.002 and 0.001. The same array is shared by the banner, interstitial and
                    // rewarded fields.
                    val fallbackECPM = FloatArray(testData.providers.size) { (testData.providers.size - it) / 1000f }
                    testData.bEcpm = fallbackECPM
                    testData.iEcpm = fallbackECPM
                    testData.rEcpm = fallbackECPM

                    // The loaded mediationData is merged into the test config, which becomes the
                    // manager's remote config.
                    testData.merge(mediationData)
                    manager.remoteConfig = testData

                    // A placeholder last-page ad is set only when none has been provided.
                    if (manager.lastPageAd == null) {
                        manager.setLastPageAd(
                            LastPageAdContent(
                                "CAS.AI Test Ad",
                                "Nice job! You're displaying test ad from CAS.AI.",
                                "https://ads.example",
                                "https://ads.example/test/background.jpg",
                                "https://ads.example/test/logo.png"
                            )
                        )
                    }
                    // For an app id without a dot, test-mode initialization ends here with a null
                    // config and a null error, and no config request is made.
                    if (!casId.contains('.')) {
                        manager.applyRemoteConfig(null, null)
                        return
                    }
                } else {
                    manager.remoteConfig = mediationData
                }
                // A config marked actual is applied without a request. Otherwise ConfigRequest
                // fetches one. If building or running that request throws, the local config is
                // applied with the error "Verification failed".
                if (mediationData.actual) {
                    if (SdkServices.debugMode)
                        Log.println(3, "CAS.AI", "Initialization:: remote configuration applied from cache")
                    manager.applyRemoteConfig(mediationData, null)
                } else {
                    try {
                        val request = ConfigRequest(context, manager)
                        request.prepare(context, casId, manager.enabledPlacements)
                        request.run()
                    } catch (e: Throwable) {
                        Log.e("CAS.AI", "Initialization. Invalid request body: " + e.javaClass.name, e)
                        manager.applyRemoteConfig(mediationData, "Verification failed")
                    }
                }
            }
            2 -> {
                val interstitial = manager.interstitialManager
                // Load state 4 is kept. Any other state is reset to 0 before loadNext.
                if (interstitial.loadState != 4) interstitial.loadState = 0
                interstitial.loadNext()
            }
            3 -> {
                // Same reset rule as code 2, applied to the rewarded manager.
                val rewarded = manager.rewardedManager
                if (rewarded.loadState != 4) rewarded.loadState = 0
                rewarded.loadNext()
            }
            4 -> {
                // taskData is the presenter, and taskExtra is the Activity to show it in.
                val content = taskData as FullscreenAdPresenter
                content.show(taskExtra as Activity)
            }
            7 -> {
                val adType = taskData as AdType
                val enabled = taskExtra as Boolean
                // The format's bit is set or cleared in the enabledPlacements mask. Only enabling
                // saves the mask and notifies the matching manager; for example, flag 4 calls
                // onEnabled on the rewarded manager.
                val flag = adType.toFlag()
                if (enabled) {
                    manager.enabledPlacements = manager.enabledPlacements or flag
                    PreferenceUtils.saveAdTypes(SdkServices.getPreferences(), manager.enabledPlacements)
                    when (flag) {
                        // Flag 1 notifies every banner controller.
                        1 -> for (entry in manager.bannerControllers.entries) entry.value.onEnabled()
                        2 -> manager.interstitialManager.onEnabled()
                        4 -> manager.rewardedManager.onEnabled()
                    }
                } else {
                    manager.enabledPlacements = manager.enabledPlacements and flag.inv()
                }
            }
            11 -> {
                val banner = taskData as BaseBannerView
                val content = taskExtra as? HiddenAgentContent
                // Controllers are keyed by banner size, so banners of one size share a controller,
                // and the first banner of a new size creates it.
                val controller = manager.bannerControllers[banner.getSize()]
                if (controller != null) {
                    controller.loadFor(banner, content)
                } else {
                    // Before initialization the new controller gets an empty price array, and the
                    // banner size is not saved.
                    val prices = if (manager.initialized) manager.remoteConfig.bEcpm else FloatArray(0)
                    val newController = BannerController(AdType.Banner, manager.remoteConfig, prices, banner.getSize())
                    newController.manager = manager
                    if (manager.initialized) {
                        PreferenceUtils.saveBannerSize(SdkServices.getPreferences(), bannerSizeKey(banner.getSize()))
                    }
                    manager.bannerControllers[banner.getSize()] = newController
                    newController.loadFor(banner, content)
                }
            }
            17 -> {
                // Clears the return-to-app handler when it has no manager or belongs to this
                // manager. A handler owned by another manager is kept.
                val returnAdHandler = SdkServices.returnAdHandler
                if (returnAdHandler != null) {
                    val inProgressManager = returnAdHandler.manager

                    if (inProgressManager == null || returnAdHandler.manager == manager) SdkServices.returnAdHandler = null
                }
            }
            16 -> {
                val callback = taskData as AdCallback
                // Replaces any existing return-to-app handler with a new one for this manager and
                // callback.
                SdkServices.returnAdHandler = FullscreenTimeout(manager, callback)
            }
            19 -> {
                manager.completeInitialization()
            }
            // Posted as a Runnable, the listeners' task runs through call().
            15 -> call()
            18 -> {
                // Marks the current handler to skip its next ad. With no handler this does
                // nothing.
                SdkServices.returnAdHandler?.let {
                    it.skipNext = true
                    if (SdkServices.debugMode) Log.d("CAS.AI", "The next 'Return to App' ad will be skipped")
                }
            }
        }
    }
}
