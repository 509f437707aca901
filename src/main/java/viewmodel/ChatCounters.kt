package viewmodel

/**
 * Counts kept for the chat screen while the app runs: [sentCount] is how many messages the user
 * has sent in chats, which the VIP entry dialog compares against its configured counts.
 */
object ChatCounters {
    @JvmStatic
    var sentCount: Int = 0
}
