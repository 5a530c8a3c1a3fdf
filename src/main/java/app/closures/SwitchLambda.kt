package app.closures

import com.onesignal.OneSignal
import kotlin.jvm.internal.Lambda

/**
 * A single one-argument lambda whose behaviour is chosen by kind. Each companion instance fixes
 * one kind, so every instance is shared and holds no state of its own.
 * Kind 16 is the app's: the notifications switch opts the push subscription in or out. The other
 * kinds R8 merged in here were library-internal lambdas nothing in the tree creates (Navigation's
 * options builders and view tags, Lifecycle, DivKit's filters and error texts, kotlin-reflect
 * property dumps); they stay out of the build.
 */
class SwitchLambda(val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    companion object {
        @JvmField val PUSH_OPT_TOGGLE = SwitchLambda(16)
    }

    override fun invoke(p1: Any?) = when (kind) {
        16 -> {
            var on = p1 as Boolean
OneSignal.User.pushSubscription.let { sub ->
    if (on) sub.optIn() else sub.optOut()
}
            Unit
        }
        else -> throw IllegalStateException("SwitchLambda has no kind $kind")
    }
}
