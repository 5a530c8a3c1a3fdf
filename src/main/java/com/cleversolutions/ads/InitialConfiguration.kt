package com.cleversolutions.ads

/**
 * The result of a manager's initialization; a null error means it succeeded.
 */
class InitialConfiguration(
    @JvmField val error: String?,
    @JvmField val manager: MediationManager,
    @JvmField val countryCode: String?,
    @JvmField val isConsentRequired: Boolean
)
