/*
 * A Kotlin suspend-style contract: displayNotification gets a notification job and a Continuation
 * to resume with its result.
 */
package app.notification;

import com.onesignal.notifications.internal.common.NotificationGenerationJob;

import kotlin.coroutines.Continuation;

public abstract interface DisplayListener {

    public abstract java.lang.Object displayNotification(NotificationGenerationJob notification, Continuation completion);
}
