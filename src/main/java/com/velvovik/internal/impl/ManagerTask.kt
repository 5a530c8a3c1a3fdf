package com.velvovik.internal.impl

import android.app.Activity
import android.os.Build
import android.util.Log
import cache.ConfigCache
import cas.AdTargetingHolder
import com.velvovik.internal.ConfigRequest
import com.velvovik.internal.MediationData
import com.velvovik.internal.content.FullScreenContentWrapper
import com.velvovik.internal.content.HiddenAgentContent
import com.velvovik.internal.mediation.BannerController
import com.velvovik.internal.services.ContextService
import com.velvovik.internal.services.FullscreenTimeout
import com.velvovik.internal.services.NetworkStateManager
import com.velvovik.internal.services.SdkServices
import com.velvovik.sdk.base.AdTaskRunner
import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.LastPageAdContent
import com.google.gson.Gson
import app.ads.AdResultHandler
import prefs.PreferenceUtils
import utils.bannerSizeKey
import utils.configCacheName
import utils.logError
import java.util.concurrent.Callable

/**
 * One manager operation selected by taskType; run handles the regular tasks and call handles only
 * type 15.
 */
internal class ManagerTask(
    val manager: AdsManagerImpl,
    val taskType: Int,
    val taskData: Any? = null,
    val taskExtra: Any? = null
) : Runnable, Callable<Unit> {

    override fun call() {
        if (taskType == 15) {
            val status = manager.getPrivacyInfo()
            var node = manager.initListeners.first
            // next is read before the handler runs, so the walk continues even if the handler
            // relinks the node.
            while (node != null) {
                val next = node.next
                try {
                    (node.value as AdResultHandler).handleAdResult(status)
                } catch (e: Throwable) {
                    // A failing listener is logged and the remaining listeners still get the
                    // status.
                    Log.e("CAS", "From event", e)
                }
                node = next
            }
            // After "Connection failed" the listeners are kept and notified again on the next run;
            // any other result clears them.
            if (status.error != "Connection failed") manager.initListeners.first = null
        }
    }

    override fun run() {
        when (taskType) {
            1 -> {
                val builder = taskData as ManagerBuilderImpl
                val userId = builder.userId
                // An empty user id keeps the earlier value; extras are merged, never replacing
                // existing keys wholesale.
                if (userId.isNotEmpty()) {
                    SdkServices.userId = userId
                }
                val extras = builder.extras
                if (extras.isNotEmpty()) {
                    for ((key, value) in extras) {
                        SdkServices.extras[key] = value
                    }
                }
                val mediationOptions = builder.mediationOptions
                if (mediationOptions != null) {
                    SdkServices.applyMediationOptions(mediationOptions)
                }
                val application = (SdkServices.contextService as ContextService).getApplication()
                // The network monitor is created only when missing; a failure is logged and
                // initialization goes on.
                if (SdkServices.networkState.getNetwork() == null) {
                    try {
                        SdkServices.networkState = NetworkStateManager(application, AdTaskRunner.handler)
                    } catch (e: Throwable) {
                        logError(e, "NetworkStateManager: ", e)
                    }
                }
                // Runs once per process, so later managers keep the first builder's test mode and
                // device setup.
                if (!SdkServices.isInitialized) {
                    SdkServices.isInitialized = true
                    SdkServices.isTestMode = builder.testMode
                    val deviceInfo = SdkServices.deviceInfo
                    deviceInfo.initialize(builder, application)
                    if (!SdkServices.isTestMode) {
                        val deviceId = deviceInfo.deviceId
                        if (deviceId != null && AdTargetingHolder.settings.testDeviceIds.contains(deviceId)) {
                            Log.w("CAS.AI", "Test ads mode is activated because your device is listed for testing.")
                            SdkServices.isTestMode = true
                            SdkServices.isTestDevice = true
                        }
                        if (!SdkServices.isTestMode) {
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
                        // toInt keeps the low 32 bits; e.g. a version code with upper part 2 and
                        // lower part 10 gives 12 on API 28+.
                        var prefsVersion = versionCode.toInt()
                        // Since API 28 the version code also carries a major part in the upper 32 bits
                        if (Build.VERSION.SDK_INT >= 28) {
                            prefsVersion += (versionCode shr 32).toInt()
                        }
                        val savedVersion = SdkServices.getPreferences().getInt("prefs_version", -1)
                        // A missing or non-positive saved version only records the current one; a
                        // changed version drops the stored settings so they are rebuilt for the
                        // new build.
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
                        // Impression depth and revenue survive restarts; the current values act as
                        // defaults when nothing is stored.
                        SdkServices.impressionDepth =
                            preferences.getInt("prefs_impression_depth", SdkServices.impressionDepth)
                        SdkServices.impressionRevenue =
                            preferences.getLong("prefs_impression_revenue", SdkServices.impressionRevenue)
                        SdkServices.preferenceStore.load(preferences, editor)
                        // All edits are committed in a single apply; any failure here is logged
                        // and does not stop initialization.
                        editor.apply()
                    } catch (e: Throwable) {
                        logError(e, "Edit CAS Prefs failed: ", e)
                    }
                }

                val context = (SdkServices.contextService as ContextService).getApplication().applicationContext
                val cacheName = configCacheName(manager)
                // Config falls back from cached to bundled to an empty MediationData, so it is
                // never null below.
                var mediationData = ConfigCache.readCached(context, cacheName)
                if (mediationData == null) {
                    mediationData = ConfigCache.readBundled(context, cacheName)
                    if (mediationData == null) {
                        mediationData = MediationData()
                    }
                }

                val testMode = SdkServices.isTestMode
                val casId = manager.casId
                if (testMode) {
                    if (SdkServices.isDebugMode) {
                        Log.println(3, "CAS.AI", "Initialization [DEMO] Ad configuration applied for Test only")
                    }
                    val demoConfigJson = SdkServices.getDebugProperty("testMediationData")
                    val demoConfig = if (demoConfigJson != null)
                        Gson().fromJson(demoConfigJson, MediationData::class.java) else null
                    val testData = demoConfig ?: MediationData()
                    if (testData.admobAppId == null)
                        // A fixed app id is used when the demo config gives none.
                        testData.admobAppId = "ca-app-pub-3940256099942544~3347511713"
                    // Descending prices keep network order and none is zero; e.g. 3 networks give
                    // 0.003, 0.002, 0.001. The same array is shared by all three formats.
                    val fallbackECPM = FloatArray(testData.networks.size) { (testData.networks.size - it) / 1000f }
                    testData.bannerEcpm = fallbackECPM
                    testData.interstitialEcpm = fallbackECPM
                    testData.rewardedEcpm = fallbackECPM

                    testData.applyFrom(mediationData)
                    manager.config = testData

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
                    // A casId without a dot finishes in test mode without a config request.
                    if (!casId.contains('.')) {
                        manager.applyRemoteConfig(null, null)
                        return
                    }
                } else {
                    manager.config = mediationData
                }
                // An actual cached config is applied without a network request; otherwise a
                // request is sent, and a failure building it applies local data with "Verification
                // failed".
                if (mediationData.isActual) {
                    if (SdkServices.isDebugMode)
                        Log.println(3, "CAS.AI", "Initialization:: remote configuration applied from cache")
                    manager.applyRemoteConfig(mediationData, null)
                } else {
                    try {
                        val request = ConfigRequest(context, manager)
                        request.prepare(context, casId, manager.enabledAdTypes)
                        request.run()
                    } catch (e: Throwable) {
                        Log.e("CAS.AI", "Initialization. Invalid request body: " + e.javaClass.name, e)
                        manager.applyRemoteConfig(mediationData, "Verification failed")
                    }
                }
            }
            2 -> {
                val interstitial = manager.interstitial
                // State 4 is kept; any other state is reset to 0 before loading.
                if (interstitial.state != 4) interstitial.state = 0
                interstitial.load()
            }
            3 -> {
                val rewarded = manager.rewarded
                if (rewarded.state != 4) rewarded.state = 0
                rewarded.load()
            }
            4 -> {
                val content = taskData as FullScreenContentWrapper
                content.show(taskExtra as Activity)
            }
            // Only enabling is saved to preferences and notifies the matching controllers;
            // disabling only clears the bit.
            7 -> {
                val adType = taskData as AdType
                val enabled = taskExtra as Boolean
                val flag = adType.toFlag()
                if (enabled) {
                    manager.enabledAdTypes = manager.enabledAdTypes or flag
                    PreferenceUtils.saveAdTypes(SdkServices.getPreferences(), manager.enabledAdTypes)
                    when (flag) {
                        1 -> for (entry in manager.bannerControllers.entries) entry.value.onEnabled()
                        2 -> manager.interstitial.onEnabled()
                        4 -> manager.rewarded.onEnabled()
                    }
                } else {
                    manager.enabledAdTypes = manager.enabledAdTypes and flag.inv()
                }
            }
            11 -> {
                val banner = taskData as CASBannerInternal
                val content = taskExtra as? HiddenAgentContent
                // One controller per banner size, created on first use; without an active manager
                // it gets no prices and the size is not saved.
                val controller = manager.bannerControllers[banner.size]
                if (controller != null) {
                    controller.loadFor(banner, content)
                } else {
                    val prices = if (manager.isActive) manager.config.bannerEcpm else FloatArray(0)
                    val newController = BannerController(AdType.Banner, manager.config, prices, banner.size)
                    newController.manager = manager
                    if (manager.isActive) {
                        PreferenceUtils.saveBannerSize(SdkServices.getPreferences(), bannerSizeKey(banner.size))
                    }
                    manager.bannerControllers[banner.size] = newController
                    newController.loadFor(banner, content)
                }
            }
            17 -> {
                val returnAdHandler = SdkServices.returnAdHandler
                if (returnAdHandler != null) {
                    val inProgressManager = returnAdHandler.manager

                    // Clears the handler when it has no manager or belongs to this one; another
                    // manager's handler is kept.
                    if (inProgressManager == null || returnAdHandler.manager == manager) SdkServices.returnAdHandler = null
                }
            }
            16 -> {
                val callback = taskData as AdCallback
                // Replaces any existing handler.
                SdkServices.returnAdHandler = FullscreenTimeout(manager, callback)
            }
            19 -> {
                manager.finishInitialization()
            }
            18 -> {
                // With no handler, nothing is marked to skip.
                SdkServices.returnAdHandler?.let {
                    it.skipNext = true
                    if (SdkServices.isDebugMode) Log.d("CAS.AI", "The next 'Return to App' ad will be skipped")
                }
            }
        }
    }
}
