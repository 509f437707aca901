package app.handlers

/**
 * The local notification kinds that the notification screen tells apart; the notification carries
 * the kind's ordinal under "notify_extra". The order is the order the screen checks them in (only
 * AnchorOffline is written in the tree, by the notify service).
 */
enum class NotifyType {
    AnchorOnline,
    MoneyOnline,
    AnchorOffline,
}
