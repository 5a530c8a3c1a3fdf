/*
 * Declares two Kotlin suspend functions as seen from Java: each takes a Continuation and returns
 * Object.
 */
package notification;

import com.onesignal.notifications.internal.data.INotificationRepository.NotificationData;

import kotlin.coroutines.Continuation;

public interface NotificationHandler {

    Object processNotification(NotificationData event, int notificationNumber, Continuation envelope);

    Object process(Continuation envelope);
}
