/*
 * Holds attribution settings: notification and IAM windows and limits plus direct, indirect and
 * unattributed flags, each defaulting to null.
 */
package app.config

internal class AttributionConfig(
    val indirectNotificationAttributionWindow: kotlin.Int? = null,
    val notificationLimit: kotlin.Int? = null,
    val indirectIAMAttributionWindow: kotlin.Int? = null,
    val iamLimit: kotlin.Int? = null,
    val isDirectEnabled: kotlin.Boolean? = null,
    val isIndirectEnabled: kotlin.Boolean? = null,
    val isUnattributedEnabled: kotlin.Boolean? = null,
)
