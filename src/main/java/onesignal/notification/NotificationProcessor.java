/*
 * Declares a coroutine-style handler for a notification's JSON payload, given its Android
 * notification id, a restore flag and a reported timestamp.
 */
package onesignal.notification;

import android.content.Context;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

public interface NotificationProcessor {

    Object processNotificationData(Context context, int androidNotificationId, JSONObject data, boolean isRestoring, long reportedTimeStamp, Continuation envelope);
}
