/*
 * Wraps one system attachment in a final field, which is carried as the notification value.
 */
package app.chat.event2;

import chat.attachment.SystemAttachment;

public final class NotificationWrapper {
    public final SystemAttachment notification;

    public NotificationWrapper(SystemAttachment systemAttachment) {
        this.notification = systemAttachment;
    }
}
