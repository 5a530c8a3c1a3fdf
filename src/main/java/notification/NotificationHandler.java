package notification;

import db.NotificationEvent;
import messaging.Envelope;

/**
 * Both methods return Object, so callers must check the result's type.
 */
public interface NotificationHandler {

    Object processNotification(NotificationEvent event, int notificationNumber, Envelope envelope);

    Object process(Envelope envelope);
}
