/*
 * Wraps Context receiver registration and foreground-service start behind one object. A receiver
 * flagged not exported with no permission is registered under a package-scoped permission that the
 * app must hold itself. Any other call passes its permission through and keeps only the
 * instant-app visibility bit of its flags.
 */
package app.compat

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler

object ReceiverCompat {

    // A non-exported receiver without its own permission is guarded by the app's
    // dynamic-receiver permission, which has to be granted to the app itself.
    fun registerReceiverCompat(
        context: Context,
        receiver: BroadcastReceiver?,
        filter: IntentFilter?,
        broadcastPermission: String?,
        scheduler: Handler?,
        flags: Int
    ): Intent? {
        if (flags and Context.RECEIVER_NOT_EXPORTED != 0 && broadcastPermission == null) {
            val permission = context.packageName + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"
            // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held; any
            // other result throws before anything is registered.
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) != 0) {
                throw RuntimeException(
                    "Permission $permission is required by your application to receive broadcasts, please add it to your manifest"
                )
            }
            // Uses the overload without flags, so only the permission limits which senders can
            // reach the receiver.
            return context.registerReceiver(receiver, filter, permission, scheduler)
        }
        // Masking drops every flag except RECEIVER_VISIBLE_TO_INSTANT_APPS. For example,
        // RECEIVER_NOT_EXPORTED given with a non-null permission reaches this call and is not
        // passed on.
        return context.registerReceiver(
            receiver, filter, broadcastPermission, scheduler,
            flags and Context.RECEIVER_VISIBLE_TO_INSTANT_APPS
        )
    }

    fun Context.startForegroundServiceCompat(intent: Intent): ComponentName? {
        return startForegroundService(intent)
    }
}
