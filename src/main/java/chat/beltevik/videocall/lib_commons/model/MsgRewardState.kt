package chat.beltevik.videocall.lib_commons.model

/** Reward state of a message, as its int code in MsgRewardInfo.msgRewardState. */
enum class MsgRewardState(val state: Int) {
    /** No reward claimed or pending: the state a new record starts in. */
    NORMAL(0),
}
