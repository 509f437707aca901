package vip

/**
 * How many times the chat's VIP entry dialog has been shown ([shownCount]): the chat screen seeds
 * it from the sent-message count on opening and adds one each time the dialog appears.
 */
object VipEntryStats {
    @JvmStatic
    var shownCount: Int = 0
}
