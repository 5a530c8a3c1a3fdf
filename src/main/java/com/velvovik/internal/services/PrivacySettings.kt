/*
 * Holds the privacy policy name and the consent, CCPA and audience statuses as mutable fields.
 */
package com.velvovik.internal.services

/**
 * The user's privacy state. Statuses: 0 unknown, 1 accepted/opted in, 2 denied/opted out.
 */
class PrivacySettings {
    @JvmField
    var privacyPolicy: String? = null
    @JvmField
    var consentStatus = 0
    @JvmField
    var ccpaStatus = 0
    @JvmField
    var taggedAudience = 0

    /**
     * True only under the "gdpr" policy while no answer is recorded; any other policy, or any
     * recorded answer, gives false.
     */
    fun requiresConsent(): Boolean = privacyPolicy == "gdpr" && consentStatus == 0

    /**
     * Whether the audience is children, for a network: true when tagged as children (1), false
     * when tagged as not (2), null when unknown.
     */
    fun getChildConsent(network: String): Boolean? = when (taggedAudience) {
        1 -> true
        2 -> false
        else -> null
    }
}
