/*
 * Holds ad mediation settings such as app ids, network lists, per-format eCPM arrays and timing
 * values, with null or -1 meaning unset. merge layers another instance on top: non-null strings
 * and timing values above -1 overwrite these, and a non-empty network list replaces the networks
 * together with all three eCPM arrays. Fields not named in merge keep their values.
 */
package com.cleversolutions.internal

import androidx.annotation.Keep
import com.velvovik.internal.mediation.MediationInfo

/**
 * Keeps the class and its members from being removed or renamed by code shrinking, so field names
 * stay as declared.
 */
@Keep
class AdsInternalConfig {
    var appName: String? = null
    var Location: String? = null
    var userIP: String? = null
    var userCountry: String? = null
    var privacy: String? = null
    var privacyPref = 0
    /**
     * Marked transient, so serialization that honours transient skips it.
     */
    @Transient
    var actual = false
    /**
     * -1 stands for unset; merge copies banner_refresh and inter_delay only when above -1, so 0
     * overwrites but -1 does not.
     */
    var allow_endless = -1
    var banner_refresh = -1
    var inter_delay = -1
    var iEcpm = FloatArray(0)
    var bEcpm = FloatArray(0)
    var rEcpm = FloatArray(0)
    var Banner = IntArray(0)
    var Interstitial = IntArray(0)
    var Rewarded = IntArray(0)
    var collectAnalytics = 4
    var cancelNetLvl = 0
    var revenueCommission = -1
    var admob_app_id: String? = null
    var applovin_app_id: String? = null
    var ironsource_app_id: String? = null
    var sdkVersion = 0
    var admob_app_open_ad: String? = null
    var waterfallName: String? = null
    var providers = arrayOf<MediationInfo>()
    var country3: String? = null
    var userId: String? = null
    var timeoutSeconds = -1
    var trackingPercent = -1
    var consentMode = 0
    /**
     * Set once a manager has applied this configuration.
     */
    @Transient
    var loaded = false

    /**
     * Takes the values other has set; its networks replace these only when it lists some.
     */
    fun merge(other: AdsInternalConfig) {
        other.appName?.let { appName = it }
        other.userIP?.let { userIP = it }
        other.userCountry?.let { userCountry = it }
        other.privacy?.let { privacy = it }
        other.admob_app_id?.let { admob_app_id = it }
        other.waterfallName?.let { waterfallName = it }
        if (other.banner_refresh > -1) banner_refresh = other.banner_refresh
        if (other.inter_delay > -1) inter_delay = other.inter_delay
        // The eCPM arrays move with providers so they describe the same list; if other has no
        // providers, all four keep their values.
        if (other.providers.isNotEmpty()) {
            providers = other.providers
            bEcpm = other.bEcpm
            iEcpm = other.iEcpm
            rEcpm = other.rEcpm
        }
    }
}
