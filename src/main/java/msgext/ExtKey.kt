package msgext

/**
 * A remote-extension key under the name the greeting dialog's sender uses: the [MsgExtKey] it
 * stands for (extras.MessageExtras writes under that key). Only the keys that sender writes.
 */
class ExtKey private constructor(@JvmField val key: MsgExtKey) {
    companion object {
        @JvmField
        val KeyWay = ExtKey(MsgExtKey.KeyWay)

        @JvmField
        val KeyMsgFrom = ExtKey(MsgExtKey.KeyMsgFrom)
    }
}
