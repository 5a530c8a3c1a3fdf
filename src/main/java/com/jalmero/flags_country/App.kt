/*
 * Application subclass whose onCreate sets up process-wide services in order after the base class:
 * verbose OneSignal logging and initialization, a background startup coroutine, a Timber debug
 * tree, a crash handler wrapping the previous default handler, and finally Yandex Metrica,
 * activated with the key from string resources and set to auto-track activities.
 */
package com.jalmero.flags_country

import app.BaseApplication
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel
import dc.CrashLoggingHandler
import dc.BackgroundStartup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class App : BaseApplication() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate() {
        super.onCreate()

        OneSignal.Debug.logLevel = LogLevel.VERBOSE
        OneSignal.initWithContext(this, "YOUR_APP_ID")

        // The scope is not kept anywhere, so the job runs on the IO dispatcher without being
        // awaited while onCreate carries on.
        CoroutineScope(Dispatchers.IO).launch(block = BackgroundStartup(null))

        // Plant the logging tree, refusing the forest itself
        val timber: Timber.Tree = Timber.DebugTree()
        require(timber !== Timber.Forest) { "Cannot plant Timber into itself." }
        // Timber adds it to its trees and rebuilds the array snapshot under the same lock.
        Timber.plant(timber)

        // Read before the replacement below, so the new handler is given whatever handler was
        // installed earlier.
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(CrashLoggingHandler(defaultHandler))
        val appKey = resources.getString(R.string.metrica_api_key)
        val config = YandexMetricaConfig.newConfigBuilder(appKey).build()
        YandexMetrica.activate(applicationContext, config)
        YandexMetrica.enableActivityAutoTracking(this)
    }
}
