/*
 * Static entry object. settings and the last manager come from AdTargetingHolder, and
 * validateIntegration logs the registered network adapters. ManagerBuilder collects the id, type
 * mask, listener, test flag and user id, then build() hands the builder itself to AdsManagerImpl.
 */
package com.cleversolutions.ads.android

import android.app.Activity
import android.content.Context
import android.util.Log
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.AdsSettings
import com.cleversolutions.ads.InitializationListener
import com.cleversolutions.ads.MediationManager
import com.velvovik.internal.impl.AdsManagerImpl
import com.velvovik.internal.services.SdkServices
import targeting.AdTargetingHolder

/**
 * The entry point of the SDK: the shared settings and the builder of managers.
 */
object CAS {
    @JvmStatic
    val settings: AdsSettings
        get() = AdTargetingHolder.settings

    /**
     * The last manager built, or null.
     */
    @JvmStatic
    val manager: MediationManager?
        get() = AdTargetingHolder.manager

    @JvmStatic
    fun buildManager(): ManagerBuilder = ManagerBuilder()

    /**
     * Logs what the integration lacks: with no ad network adapters registered, no network can
     * fill a request.
     */
    @JvmStatic
    fun validateIntegration(context: Context) {
        // Attaches the context first, as build() does, so the SDK services have it before the
        // registry is read.
        SdkServices.activityProvider.attach(context)
        val networks = SdkServices.networkRegistry.networkImpl
        // An empty registry gives one warning; otherwise each adapter name gets one debug line.
        if (networks.isEmpty()) {
            Log.w("CAS.AI", "Integration: no mediation network adapters are registered")
        } else {
            for (name in networks.keys) {
                Log.d("CAS.AI", "Integration: $name adapter registered")
            }
        }
    }

    /**
     * Each with-method sets one field and returns the same builder, so calls chain and the last
     * value set wins.
     */
    class ManagerBuilder {
        @JvmField
        var appId: String = ""
        @JvmField
        var placements: Int = 0
        @JvmField
        var listener: InitializationListener? = null
        @JvmField
        var testMode: Boolean = false
        @JvmField
        var userId: String = ""
        @JvmField
        val extras = HashMap<String, String>()
        @JvmField
        var mediationOptions: Map<String, String>? = null

        fun withCasId(casId: String): ManagerBuilder {
            appId = casId
            return this
        }

        fun withCompletionListener(listener: InitializationListener?): ManagerBuilder {
            this.listener = listener
            return this
        }

        /**
         * Replaces any earlier mask instead of adding to it: withAdTypes(Banner, Rewarded) gives 1
         * or 4, which is 5.
         */
        fun withAdTypes(vararg types: AdType): ManagerBuilder {
            placements = 0
            for (type in types) placements = placements or type.toFlag()
            return this
        }

        fun withTestAdMode(test: Boolean): ManagerBuilder {
            testMode = test
            return this
        }

        fun withUserID(id: String): ManagerBuilder {
            userId = id
            return this
        }

        fun build(context: Context): MediationManager {
            SdkServices.activityProvider.attach(context)
            // An empty id falls back to the package name, as the app's own id is.
            if (appId.isEmpty()) appId = context.packageName
            // A mask left at 0 is widened to all three formats, 1 or 2 or 4, which is 7.
            if (placements == 0) {
                placements = AdType.Banner.toFlag() or AdType.Interstitial.toFlag() or AdType.Rewarded.toFlag()
            }
            // Every build() call makes a new AdsManagerImpl from this builder.
            return AdsManagerImpl(this)
        }
    }
}
