/*
 * Acts as a test-mode agent that needs no network: it is always cached, reports loaded as soon as
 * it is asked, and shows a dialog with a fixed title and the ad type's name as its message.
 */
package com.velvovik.internal.integration

import android.app.Activity
import android.app.AlertDialog
import com.velvovik.internal.impl.AdsManagerImpl
import com.velvovik.internal.mediation.AdController
import com.velvovik.internal.mediation.MediationInfo

/**
 * The test ad of test mode: a plain placeholder dialog that reports shown, completed and closed.
 */
internal class IntegrationAgent(
    activity: Activity?,
    controller: AdController,
    private val adsManager: AdsManagerImpl
) : com.velvovik.mediation.MediationAgent("Test") {

    init {
        cpm = 0.0
        networkInfo = MediationInfo("Test", "Integration", 0)
        manager = controller
        priceAccuracy = 2
    }

    override val isAdCached: Boolean
        get() = true

    override fun requestAd() {
        onAdLoaded()
    }

    override fun showAd(activity: Activity) {
        val dialog = AlertDialog.Builder(activity)
            .setTitle("CAS test ad")
            .setMessage(adType.name)
            .setPositiveButton("Close", null)
            .create()
        // The dismiss listener runs however the dialog ends, by its button or by being cancelled,
        // and always reports completed before closed.
        dialog.setOnDismissListener {
            onAdCompleted()
            onAdClosed()
        }
        dialog.show()
        // Shown is reported right after the dialog appears, before any of the dismiss callbacks.
        onAdShown()
    }
}
