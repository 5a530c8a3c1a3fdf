package com.jalmero.flags_country.notifications

import android.content.Context
import com.onesignal.e2_2
import com.onesignal.r2_2
import com.onesignal.z3_2

class NotificationServiceExtension : z3_2.x_2 {
    /**
     * Runs once per remote notification and hands the event an e2_2 built only from its own d.
     */
    override fun remoteNotificationReceived(context: Context, notificationReceivedEvent: r2_2) {
        notificationReceivedEvent.a(
            e2_2(
                notificationReceivedEvent.d
            )
        )
    }
}
