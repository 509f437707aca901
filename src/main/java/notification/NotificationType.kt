package notification

/** The notification kind under the name the notification code uses. */
typealias NotificationType = app.request2.NotificationType2
