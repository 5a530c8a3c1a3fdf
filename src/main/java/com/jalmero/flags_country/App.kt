package com.jalmero.flags_country

import app.BaseApplication
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import dc.a_2
import dc.b_2
import app.mediation.om
import pj.g0_2
import pj.p0_2

class App : BaseApplication() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate() {
        super.onCreate()

        // Log level is set before init so initialization itself logs verbosely.
        z8.a_2.a().debug.logLevel = v9.c_2.VERBOSE
        z8.a_2.a().initWithContext(this, "YOUR_APP_ID")

        om.Y(g0_2.a(p0_2.c), null, b_2(null), 3)

        // Plant the logging tree, refusing the forest itself
        val timber: nk.d_2 = nk.b_2()
        // Planting the root tree would make every log call dispatch back to itself.
        require(timber !== nk.e_2.a) { "Cannot plant Timber into itself." }
        synchronized(nk.e_2.b) {
            nk.e_2.b.add(timber)
            // The array snapshot is rebuilt under the same lock, so it always matches the list.
            nk.e_2.c = nk.e_2.b.toTypedArray()
        }

        // Captured before replacing, so the new handler can receive the previous one.
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(a_2(defaultHandler))
        val appKey = resources.getString(2132017619)
        val config = YandexMetricaConfig.newConfigBuilder(appKey).build()
        YandexMetrica.activate(applicationContext, config)
        YandexMetrica.enableActivityAutoTracking(this)
    }
}
