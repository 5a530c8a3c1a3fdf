package com.jalmero.flags_country.notifications

import com.onesignal.notifications.INotificationReceivedEvent
import com.onesignal.notifications.INotificationServiceExtension

class NotificationServiceExtension : INotificationServiceExtension {
    /**
     * Runs once per remote notification. Nothing is changed and preventDefault is not called, so
     * OneSignal displays the notification as it came.
     */
    override fun onNotificationReceived(event: INotificationReceivedEvent) {
    }
}
