/*
 * Builds a push-type subscription model with empty id and address and opted out; each call returns
 * a new instance.
 */
package push.testing

import com.onesignal.user.internal.subscriptions.SubscriptionModel
import com.onesignal.user.internal.subscriptions.SubscriptionType

object FakePushSubscriptions {

    fun createFakePushSub(): SubscriptionModel = SubscriptionModel().apply {
        id = ""
        type = SubscriptionType.PUSH
        optedIn = false
        address = ""
    }
}
