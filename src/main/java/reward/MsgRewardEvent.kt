package reward

/**
 * A chat reward has come in: [numberOfReward] coins, which the chat screens show in the money
 * receive dialog.
 */
class MsgRewardEvent(val numberOfReward: Int) {

    /** [numberOfReward] under the name the message tabs read. */
    val reward: Int
        get() = numberOfReward
}
