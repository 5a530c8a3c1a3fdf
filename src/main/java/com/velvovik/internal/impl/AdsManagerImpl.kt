/*
 * Implements the mediation manager: it owns one controller each for interstitial and rewarded ads
 * plus a map of banner controllers keyed by size, and at construction registers itself in shared
 * holders and schedules its own start-up task. Public show, load and listener calls are not run
 * directly but wrapped in ManagerTask objects and handed to AdTaskRunner, either on the main
 * thread or through its queue. Initialization finishes in two steps: applyRemoteConfig takes the
 * fetched config or an error, updates user info, persisted ad settings, tracking, privacy and
 * consent, then calls completeInitialization. That step pushes eCPM floors to network adapters,
 * rebuilds every controller with the config, sets initialized and posts a listener notification
 * when listeners are queued.
 */
package com.velvovik.internal.impl

import android.app.Activity
import android.util.Log
import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.AdSize
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.InitialConfiguration
import com.cleversolutions.ads.InitializationListener
import com.cleversolutions.ads.LastPageAdContent
import com.cleversolutions.ads.MediationManager
import com.cleversolutions.ads.android.CAS
import com.cleversolutions.internal.AdsInternalConfig
import com.velvovik.internal.consent.ConsentFlow
import com.velvovik.internal.content.FullscreenAdPresenter
import com.velvovik.internal.mediation.AdController
import com.velvovik.internal.mediation.BannerController
import com.velvovik.internal.services.CasActivityProvider
import com.velvovik.internal.services.NetworkRegistry
import com.velvovik.internal.services.SdkServices
import com.velvovik.sdk.base.AdTaskRunner
import com.velvovik.sdk.base.EventQueue
import targeting.AdTargetingHolder
import com.velvovik.internal.PreferenceUtils
import com.velvovik.internal.logError
import com.velvovik.internal.toGravity
import java.lang.ref.WeakReference
import java.util.Locale
import kotlin.math.max

/**
 * The constructor has side effects: it stores itself in AdTargetingHolder and in
 * SdkServices.managers, so creating an instance changes shared state even if it is never used.
 */
internal class AdsManagerImpl(builder: CAS.ManagerBuilder) : MediationManager {

    override val appId: String = builder.appId

    /**
     * Bitmask of enabled ad types; isTypeEnabled requires every bit of a type's flag to be set
     * here.
     */
    @JvmField
    var enabledPlacements: Int = builder.placements
    /**
     * Becomes true only in completeInitialization, after network adapters are configured and
     * before controllers are rebuilt.
     */
    @JvmField
    var initialized = false
    /**
     * Last error passed to applyRemoteConfig; a repeat of the same non-null error is ignored
     * there.
     */
    @JvmField
    var initError: String? = null
    /**
     * Starts as a default config so the controllers built in init have one; applyRemoteConfig
     * later replaces it, or merges into it in test mode.
     */
    @JvmField
    var remoteConfig = AdsInternalConfig()
    /**
     * Reassigned to a new map in completeInitialization, so code holding the old map keeps the
     * pre-config controllers.
     */
    @JvmField
    var bannerControllers = HashMap<AdSize, BannerController>()
    /**
     * Replaced by the result of withSettings once initialization completes; read the field each
     * time rather than keeping a reference.
     */
    @JvmField
    var interstitialManager: AdController
    @JvmField
    var rewardedManager: AdController
    @JvmField
    var lastPageAd: LastPageAdContent? = null


    @JvmField
    val initListeners = EventQueue<InitializationListener>()
    @JvmField
    val pendingEvents = EventQueue<Any>()

    init {
        // Both controllers start with no eCPM floors until completeInitialization passes the
        // per-type arrays from the remote config.
        val emptyFloors = FloatArray(0)
        interstitialManager = AdController(
            AdType.Interstitial, remoteConfig, emptyFloors, null
        )
        rewardedManager = AdController(
            AdType.Rewarded, remoteConfig, emptyFloors, null
        )
        builder.listener?.let { initListeners.add(it) }
        // Back-references are set before the start-up task is scheduled, so that task and later
        // ones can reach this manager through the controllers.
        interstitialManager.manager = this
        rewardedManager.manager = this
        AdTargetingHolder.manager = this
        // Keyed by appId through a weak reference, so the registry does not keep the manager
        // alive, and a second manager with the same appId replaces the entry.
        SdkServices.managers[appId] = WeakReference(this)
        // Scheduled last so the task sees every field already assigned.
        AdTaskRunner.runOnMainThread(ManagerTask(this, 1, builder))
    }

    /**
     * Content whose destination URL is empty is logged and stored as null, which also clears any
     * previously set content.
     */
    override fun setLastPageAd(lastPageAd: LastPageAdContent?) {
        var content = lastPageAd
        if (content != null && content.destinationUrl().isEmpty()) {
            Log.e("CAS.AI", "Last Page Ad should always have a non-empty destination URL. Please fill ad fields and try again to apply the content.")
            content = null
        }
        this.lastPageAd = content
    }

    /**
     * All bits must match, e.g. placements 0b101 with a flag of 0b100 gives true, with 0b010 gives
     * false.
     */
    override fun isTypeEnabled(type: AdType): Boolean {
        val flag = type.toFlag()
        return (enabledPlacements and flag) == flag
    }

    override fun showInterstitialAd(activity: Activity, callback: AdCallback?) {
        showInterstitial(0,activity,callback)
    }

    override fun isInterstitialReady(): Boolean {
        // The interval is in seconds and a negative value counts as 0; e.g. interval 30 and last
        // show at time T means not ready until the clock passes T + 30000 ms, while 0 turns the
        // gate off.
        val interval = AdTargetingHolder.settings.interstitialInterval.coerceAtLeast(0)
        val intervalPassed = !(interval >= 1 &&
                FullscreenAdPresenter.lastShownTime.get() + interval * 1000L >= System.currentTimeMillis())
        return intervalPassed && interstitialManager.isReady()
    }

    /**
     * Applies the same interval gate as isInterstitialReady but does not check controller
     * readiness; when blocked, the failure is reported at once on the caller's thread with code
     * 2001 and no task is scheduled.
     */
    fun showInterstitial(mode: Int, activity: Activity, callback: AdCallback?) {
        val presenter = FullscreenAdPresenter(interstitialManager, callback)
        presenter.showType = mode
        val interval = AdTargetingHolder.settings.interstitialInterval.coerceAtLeast(0)
        val intervalPassed = !(interval >= 1 &&
                FullscreenAdPresenter.lastShownTime.get() + interval * 1000L >= System.currentTimeMillis())
        if (intervalPassed) {
            AdTaskRunner.runOnMainThread(ManagerTask(this, 4, presenter, activity))
        } else {
            presenter.reportShowFailure(2001, null)
        }
    }

    /**
     * Loads and listener changes go through the runner's queue, while shows are run on the main
     * thread.
     */
    override fun loadInterstitial() {
        AdTaskRunner.enqueue(ManagerTask(this, 2))
    }

    override fun setListener(listener: AdCallback?) {
        AdTaskRunner.enqueue(ManagerTask(this, 16, listener))
    }

    /**
     * Rewarded shows have no interval gate and keep the presenter's default showType.
     */
    override fun showRewardedAd(activity: Activity, callback: AdCallback?) {
        val presenter = FullscreenAdPresenter(rewardedManager, callback)
        AdTaskRunner.runOnMainThread(ManagerTask(this, 4, presenter, activity))
    }

    override fun isRewardedReady(): Boolean {
        return rewardedManager.isReady()
    }

    override fun loadRewarded() {
        AdTaskRunner.enqueue(ManagerTask(this, 3))
    }

    fun applyRemoteConfig(config: AdsInternalConfig?, error: String?) {
        // A null error never short-circuits; only a repeat of the identical non-null error returns
        // early.
        if (error != null && error == initError) {
            return
        }
        initError = error
        if (config != null) {
            if (SdkServices.debugMode) {
                Log.println(Log.DEBUG, "CAS.AI", "Initialization:: apply new remote configuration")
            }
            if (SdkServices.testMode) {
                remoteConfig.merge(config)
            } else {
                remoteConfig = config
            }
        } else if (error == "Connection failed") {
            if (initListeners.head != null) {
                AdTaskRunner.postDelayed(0L, ManagerTask(this, 15))
            }
            return
        }

        val timeout = remoteConfig.timeoutSeconds
        // A non-positive timeout leaves the global timeout as it was.
        if (timeout > 0) {
            SdkServices.timeoutSeconds = timeout
        }

        val userInfo = SdkServices.userInfo
        val networkConfig = remoteConfig
        val ipAddress = networkConfig.userIP
        if (ipAddress != null) {
            // A colon only appears in IPv6 text, so it decides which field gets the address.
            if (ipAddress.contains(':')) {
                userInfo.ipv6 = ipAddress
            } else {
                userInfo.ipv4 = ipAddress
            }
        }
        val country3 = networkConfig.country3
        if (country3 != null) {
            userInfo.countryIso3 = country3
        } else {
            // Without a 3-letter code, the 2-letter one is converted through Locale, e.g. "DE"
            // gives "DEU"; a failed conversion logs and sets the field to null.
            val country2 = networkConfig.userCountry
            if (country2 != null && country2.isNotEmpty()) {
                userInfo.countryIso3 = try {
                    Locale("en", country2).getISO3Country()
                } catch (e: Throwable) {
                    logError(e, "Convert Country ISO code 2 to 3: ", e)
                    null
                }
            }
        }
        val userId = networkConfig.userId
        if (userId != null) {
            userInfo.userId = userId
        }
        // When no address is known, a lookup runs on the executor in the background; a rejected
        // submission is only logged.
        if (userInfo.ipv4 == null && userInfo.ipv6 == null) {
            try {
                AdTaskRunner.executor.execute { userInfo.findGlobalIp() }
            } catch (e: Throwable) {
                logError(e, "Call public API to find global IP: ", e)
            }
        }

        val settings = AdTargetingHolder.settings
        // The provider must be a CasActivityProvider, or this cast throws; with no application the
        // persisted settings are skipped entirely.
        val application = (SdkServices.activityProvider as CasActivityProvider).application
        if (application != null) {
            try {
                val preferences = PreferenceUtils.getPreferences(application)
                val editor = preferences.edit()
                val prefsConfig = remoteConfig
                // A remote value above -1 overrides the local setting; otherwise a local value is
                // saved to preferences.
                if (prefsConfig.banner_refresh > -1) {
                    settings.setBannerRefreshInterval(prefsConfig.banner_refresh)
                    if (SdkServices.debugMode) {
                        val message = "Banner Ads refresh interval changed to " + prefsConfig.banner_refresh + " sec"
                        Log.println(Log.DEBUG, "CAS.AI", "AdsSettings [Remote Settings] $message")
                    }
                } else {
                    val refresh = settings.bannerRefreshInterval
                    // A negative local refresh is saved as 30, e.g. -1 stores 30, though the
                    // setting itself is left unchanged.
                    if ((if (refresh < 0) 30 else refresh) > -1) {
                        editor.putInt("pref_banner_refresh", if (refresh < 0) 30 else refresh)
                    } else {
                        settings.setBannerRefreshInterval(preferences.getInt("pref_banner_refresh", -1))
                    }
                }
                if (prefsConfig.inter_delay > -1) {
                    settings.setInterstitialInterval(prefsConfig.inter_delay)
                    if (SdkServices.debugMode) {
                        val message = "Interstitial Ads interval changed to " + prefsConfig.inter_delay + " sec"
                        Log.println(Log.DEBUG, "CAS.AI", "AdsSettings [Remote Settings] $message")
                    }
                } else {
                    // A local interval of 0 or more is saved; a negative one is restored from
                    // preferences, defaulting to -1 when absent.
                    val interval = settings.interstitialInterval
                    if (interval > -1) {
                        editor.putInt("pref_inter_interval", interval)
                    } else {
                        settings.interstitialInterval = preferences.getInt("pref_inter_interval", -1)
                    }
                }
                val loadingMode = settings.loadingMode
                if (loadingMode > -1) {
                    editor.putInt("pref_load_mode", loadingMode)
                } else {
                    settings.loadingMode = preferences.getInt("pref_load_mode", -1)
                }
                // An explicit local value is saved; when unset, the stored value is used only if
                // the key exists, so the setting stays null otherwise.
                var allowInter = settings.allowInterForRewarded
                if (allowInter == null) {
                    allowInter = if (preferences.contains("pref_allow_inter_for_rew")) {
                        preferences.getBoolean("pref_allow_inter_for_rew", false)
                    } else {
                        null
                    }
                } else {
                    editor.putBoolean("pref_allow_inter_for_rew", allowInter)
                }
                if (allowInter != null) {
                    settings.allowInterForRewarded = allowInter
                }
                // Edits are applied in the background; any exception in this block is logged and
                // initialization continues.
                editor.apply()
            } catch (e: Throwable) {
                logError(e, "Edit CAS Prefs failed: ", e)
            }
        }

        val tracking = SdkServices.tracking
        val trackingConfig = remoteConfig
        // Only mode 4 is replaced by the remote value, and in test mode bit 8 is added on top.
        if (tracking.mode == 4) {
            val mode = trackingConfig.collectAnalytics
            tracking.mode = mode
            if (SdkServices.testMode) {
                tracking.mode = mode or 8
            }
        }
        val percent = trackingConfig.trackingPercent
        // Percent 25 gives a drop rate of 0.75; values outside 0..100 leave the rate unchanged.
        if (percent in 0..100) {
            tracking.dropRate = 1.0f - percent / 100.0f
        }

        val privacy = SdkServices.privacy
        val privacyConfig = remoteConfig
        val policy = privacyConfig.privacy
        if (policy != null) {
            if (SdkServices.debugMode) {
                Log.d("CAS.AI", "Server apply privacy policy: $policy")
            }
            privacy.privacyPolicy = policy
        }
        // Each status is applied only when its "set" bit is present; the next bit holds the value
        val privacyFlags = privacyConfig.privacyPref
        // Local statuses other than 0 are kept; e.g. flags 0b0011 set ccpa to 1, 0b0001 set it to
        // 2, and 0b0100 sets consent to 2.
        if (privacy.ccpaStatus == 0 && (privacyFlags and 1) == 1) {
            privacy.ccpaStatus = if ((privacyFlags and 2) == 2) 1 else 2
        }
        if (privacy.consentStatus == 0 && (privacyFlags and 4) == 4) {
            privacy.consentStatus = if ((privacyFlags and 8) == 8) 1 else 2
        }

        val consent = SdkServices.consentFlow
        val flowMode = remoteConfig.consentMode
        consent.flowMode = flowMode
        val request = consent.pendingRequest
        if (request != null) {
            // The pending request is cleared before use, so it is handled only once even if config
            // is applied again.
            consent.pendingRequest = null
            if (request.isEnabled) {
                // With flow mode 0 the flow is not shown and a result is reported at once: 5 when
                // consent is required, otherwise 4.
                if (flowMode == 0) {
                    ConsentFlow.onFlowResult(if (privacy.requiresConsent()) 5 else 4)
                } else {
                    if (SdkServices.debugMode) {
                        Log.d("CAS.AI", "The Consent Flow is presented automatically")
                    }
                    consent.showing = true
                    AdTaskRunner.post { consent.showFlow(request) }
                }
            }
        }
        // Reached on every path except the early returns for a repeated error or a failed
        // connection.
        completeInitialization()
    }

    fun completeInitialization() {
        // When SdkServices defers the task, the rest runs later in that task and nothing happens
        // now.
        if (SdkServices.deferTask(ManagerTask(this, 19))) return

        if (SdkServices.testMode) {
            // Placements are logged in binary, e.g. 5 becomes "101".
            val typesStr = enabledPlacements.toString(2)
            Log.e(
                "CAS.AI",
                "Initialization complete in TEST AD MODE by CAS version: 3.3.2 for enabled placements: $typesStr" +
                        "\n!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!" +
                        "\nMake sure you replace these test ad mode to FALSE before publishing your app." +
                        "\n!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!"
            )
        } else {
            val typesStr = enabledPlacements.toString(2)
            Log.d(
                "CAS.AI",
                "Initialization complete" +
                        " with id: $appId by CAS version: 3.3.2" +
                        " for enabled placements: $typesStr" +
                        " in ${remoteConfig.userCountry}"
            )
        }
        val config = remoteConfig
        config.loaded = true

        val registry = SdkServices.networkRegistry
        var networkIndex = 0
        for (configNetwork in config.providers) {
            // The provider's position in the list indexes the bEcpm, iEcpm and rEcpm arrays, which
            // fill adapter slots 0, 1 and 2.
            val index = networkIndex++

            val networkAdapter = registry.findNetwork(configNetwork.networkId())
            if (networkAdapter != null) {
                for (format in 0 until 3) {
                    val ecpmArray = when (format) {
                        0 -> config.bEcpm
                        1 -> config.iEcpm
                        2 -> config.rEcpm
                        else -> continue
                    }
                    // Arrays shorter than the provider list are skipped for the extra networks,
                    // and max means a remote floor can only raise an adapter's value, e.g. 1.5
                    // against 2.0 keeps 2.0.
                    if (index < ecpmArray.size) {
                        networkAdapter.adTypeECPM[format] =
                            max(ecpmArray[index], networkAdapter.adTypeECPM[format])
                    }
                }

                // Only networks found in the registry are configured.
                NetworkRegistry.configure(configNetwork, config, networkAdapter)
            }
        }

        for ((_, network) in registry.networkImpl) {
            if (network != null && network.isEarlyInit()) {
                // Early-init networks start after their floors and config are applied.
                network.initialize()
            }
        }


        initialized = true

        // Banner controllers are rebuilt into a new map, and the gravity flags of all sizes are
        // OR'd together and stored only if at least one size exists.
        val platformUnits = HashMap<AdSize, BannerController>(bannerControllers.size)
        var storeFlags = 0
        for ((format, unit) in bannerControllers) {
            storeFlags = storeFlags or format.toGravity()

            val platformUnit =
                unit.withSettings(remoteConfig, remoteConfig.bEcpm)
            platformUnits[format] = platformUnit
        }
        bannerControllers = platformUnits

        if (storeFlags != 0) {
            PreferenceUtils.storeFlags(SdkServices.getContext(), storeFlags)
        }

        // Each fullscreen controller is rebuilt with its own eCPM array.
        interstitialManager = interstitialManager.withSettings(
            remoteConfig, remoteConfig.iEcpm
        )
        rewardedManager = rewardedManager.withSettings(
            remoteConfig, remoteConfig.rEcpm
        )

        val iterator = remoteConfig.providers.iterator()
        while (iterator.hasNext()) {
            // Provider instance references are dropped once adapters are configured.
            iterator.next().instance = null
        }

        if (initListeners.head != null) {
            // Posted with zero delay so listeners are notified after the current work finishes.
            AdTaskRunner.postDelayed(0L, ManagerTask(this, 15))
        }
    }

    /**
     * The last value is true when the policy is "ccpa" or consent is required.
     */
    fun createInitializationResult(): InitialConfiguration {
        val privacy = SdkServices.privacy
        return InitialConfiguration(
            initError, this, remoteConfig.userCountry,
            privacy.privacyPolicy == "ccpa" || privacy.requiresConsent()
        )
    }
}
