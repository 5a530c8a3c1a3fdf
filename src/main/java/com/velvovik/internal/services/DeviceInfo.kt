/*
 * Reads the secure Android ID and this package's version code once into fields. A read that throws
 * leaves null or 0 rather than failing the caller.
 */
package com.velvovik.internal.services

import android.app.Application
import android.os.Build
import android.provider.Settings
import com.cleversolutions.ads.android.CAS

/**
 * The device id and the app's version code, read once at the first manager's build.
 */
class DeviceInfo {
    @JvmField
    var deviceId: String? = null
    @JvmField
    var versionCode = 0L

    fun initialize(builder: CAS.ManagerBuilder, application: Application) {
        try {
            deviceId = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Throwable) {
            deviceId = null
        }
        try {
            val info = application.packageManager.getPackageInfo(application.packageName, 0)
            // API 28 added longVersionCode, which also carries the major version; older releases
            // have only the int versionCode.
            versionCode = if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else {
                @Suppress("DEPRECATION")
                info.versionCode.toLong()
            }
        } catch (e: Throwable) {
            versionCode = 0L
        }
    }
}
