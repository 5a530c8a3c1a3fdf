package push.testing

import bc.PushSubscription
import bc.SubscriptionType

object FakePushSubscriptions {

    /**
     * Each call builds a new opted-out PUSH subscription.
     */
    fun createFakePushSub(): PushSubscription = PushSubscription().apply {
        id = ""
        type = SubscriptionType.PUSH
        optedIn = false
        address = ""
    }
}
