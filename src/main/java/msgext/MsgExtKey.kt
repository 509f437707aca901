package msgext

/**
 * The keys of an IM message's remote extension that the chat screens read and write. msg_from and
 * stylish are the keys the code reads by name; the other key strings are the constant names in
 * snake case (the tree shows no other source for them).
 */
enum class MsgExtKey(val key: String) {
    KeyWay("way"),
    KeyFreeIm("free_im"),
    KeyTranslate("translate"),
    KeyMsgUuid("msg_uuid"),
    KeyMsgGroup("msg_group"),
    KeyCashLevel("cash_level"),
    KeyMsgFrom("msg_from"),
    KeyStylish("stylish"),
    KeySayHi("say_hi"),
    KeyLet("let"),
    KeyCallChannelId("call_channel_id"),
    KeyTag("tag"),
    KeyEvent("event"),
    KeyRefreshImReplyReward("refresh_im_reply_reward");

    fun key(): String = key

    /** [key], under the name the gift sender reads it by. */
    fun value(): String = key

    companion object {
        /** The call's channel id key, under the name the gift sender writes it by. */
        @JvmField
        val KeyChannelId: MsgExtKey = KeyCallChannelId
    }
}
