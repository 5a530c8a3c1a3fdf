/*
 * Starts the app: it sets up Firebase and the remote config defaults, gives a new install a random
 * user ID and reports the stored ID to Crashlytics, OneSignal and the log. If the consent step is
 * already done it starts ads at once. If not, it shows a consent card whose buttons lead to
 * setAdsConsent and continueLaunch. initAds fills in the CAS settings from the stored choice,
 * builds the mediation manager into adsManager and starts a five-second timer.
 */
package com.jalmero.flags_country.ui.activities

import android.annotation.SuppressLint
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.android.CAS
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.onesignal.OneSignal
import com.jalmero.flags_country.R
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ads.AdsManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.ads.AdResultHandler
import app.binding.ButtonLabelsBinding
import app.binding.StubsBinding
import app.datastore.SwitchFunction
import app.ui.callbacks.SplashBannerClickListener
import app.ui.callbacks.SplashNavigation
import logging.AppLogger
import app.data.QuizStateStore
import app.data.RemoteConfigStore

@SuppressLint("CustomSplashScreen")
class SplashActivity : Hilt_SplashActivity<StubsBinding>() {
    @Inject lateinit var appPreferenceManager: QuizStateStore
    @Inject lateinit var appRemoteConfigManager: RemoteConfigStore
    @Inject lateinit var adsManager: AdsManager
    override fun initializeServices() {
        FirebaseApp.initializeApp(this)
        Firebase.remoteConfig.apply {
            setDefaultsAsync(R.xml.remote_config_defaults)
            fetchAndActivate().addOnCompleteListener(
                this@SplashActivity
            ) {
            }
        }
        
        
        val pm = appPreferenceManager
        // The ID is written before it is read below, so a first run reports the new ID and later
        // runs reuse the stored one.
        if (pm.isAppFirstRun.get()) {
            pm.userId.set(UUID.randomUUID().toString())
            OneSignal.User.addTag(
                "first_time_timestamp",
                System.currentTimeMillis().toString()
            )
        }
        
        lifecycleScope.launch(Dispatchers.IO) {
        }
        
        
        Firebase.crashlytics.setUserId(pm.userId.get())
        OneSignal.login(pm.userId.get())
        
        AppLogger.log("UserID: ${pm.userId.get()}")
        
        // setAdsConsent sets this flag, so once a choice is stored, later launches skip the
        // prompt.
        if (pm.gdprCompleted.get()) {
            initAds()
        } else {
            val firstStub = binding.firstStub
            // A ViewStub can be inflated only once, so this check keeps a second call from
            // inflating it again.
            if (!firstStub.isInflated) {
                // The listener is set before inflate() so that it sees the inflated view and can
                // wire its buttons.
                firstStub.viewStub?.setOnInflateListener { _, inflated ->
                    // Accept gives personalised ads; the "more options" text opens the second card.
                    val prompt = DataBindingUtil.bind<ButtonLabelsBinding>(inflated)!!
                    prompt.actionButton.setOnClickListener(SplashBannerClickListener(prompt, this, 0))
                    prompt.titleText.setOnClickListener(SplashBannerClickListener(prompt, this, 1))
                }
                firstStub.viewStub?.inflate()
            }
        }
    }
    fun initAds() {
        val thirdStub = binding.thirdStub
        if (!thirdStub.isInflated) {
            thirdStub.viewStub?.inflate()
        }
        // The stored choice, true or false, becomes the userConsent value set below.
        val consent = appPreferenceManager.adsPersonalized.get()
        // Runs once, when ads have failed to start or the wait below has run out.
        adsManager.onRewardedUnavailable = SplashNavigation(this, 0)
        CAS.settings.debugMode = false
        CAS.settings.loadingMode = 1
        CAS.settings.allowInterstitialAdsWhenVideoCostAreLower = true
        // 1 = consent accepted, 2 = consent denied
        CAS.settings.userConsent = if (consent) 1 else 2
        // The manager is kept in adsManager, and the completion listener passes the config to
        // AdResultHandler together with that same adsManager.
        adsManager.mediationManager = CAS.buildManager()
            .withCasId("com.jalmero.flags_country")
            .withCompletionListener { config ->
                AdResultHandler(adsManager, this).onInitialized(config)
            }
            .withAdTypes(AdType.Banner, AdType.Interstitial, AdType.Rewarded)
            .withTestAdMode(false)
            .build(this)
        CAS.validateIntegration(this)
        
        val onTimeout: () -> Unit = SplashNavigation(this, 1)
        // Gives the ads up to 5 seconds before moving on
        lifecycle.coroutineScope.launch(Dispatchers.Main) {
            delay(5_000L)
            onTimeout()
        }
    }
    /**
     * Marks consent as done and stores the choice. The observer then runs SwitchFunction for each
     * value the stored setting gives while this activity is active.
     */
    fun setAdsConsent(consent: Boolean) {
        
        appPreferenceManager.gdprCompleted.set(true)
        appPreferenceManager.adsPersonalized.set(consent)
        
        appPreferenceManager.adsPersonalized.observe(this@SplashActivity, Observer {
            SwitchFunction(this@SplashActivity, 6).invoke(it)
        })
    }
    /** The consent is stored: ads start, and with them the way on to MainActivity. */
    fun continueLaunch() {
        initAds()
    }
    companion object {
        const val INITIAL_VALUE = 0
    }
}
