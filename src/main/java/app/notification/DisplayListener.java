package app.notification;

import app.push.NotificationData;

import ng.f_2;

/**
 * Returns a plain Object, so a caller has to cast the result itself.
 */
public abstract interface DisplayListener {

    public abstract java.lang.Object displayNotification(NotificationData notification, f_2 completion);
}
