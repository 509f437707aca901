package app.request2

/**
 * Kind of a notification: an IM message, or a push of one of these kinds (the push's msg_from
 * names it). value() is the kind as the notification analytics name it.
 */
enum class NotificationType2 {
    IM,
    COMMON_PUSH,
    MOMENT_NOTICE,
    ANCHOR_ONLINE,
    ANCHOR_LIVE,
    ANCHOR_RUSH_HOUR_PUSH,
    SHARE_LIVE_ROOM,
    RECOMMEND_CHATROOM,
    RECOMMEND_LIVE,
    RECOMMEND_GAME,
    RECOMMEND_ANCHOR,
    SUPER_WIN,
    SIGN_IN,
    SUMMON_BELL,
    VIP_CARD,
    ACTIVATION_REWARD;

    fun value(): String = name.lowercase()

    companion object {
        /** The kinds under the short names the notification click report uses. */
        @JvmField
        val REWARD = ACTIVATION_REWARD

        @JvmField
        val LIVE = ANCHOR_LIVE

        @JvmField
        val ONLINE = ANCHOR_ONLINE

        @JvmField
        val RUSH = ANCHOR_RUSH_HOUR_PUSH
    }
}
