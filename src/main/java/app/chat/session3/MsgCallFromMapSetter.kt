package app.chat.session3

/**
 * The fragment writes its entries into the given map in place.
 */
class MsgCallFromMapSetter(private val receiver: ChatMessageFragment) :
    (MutableMap<String, Any>) -> Unit {
    override fun invoke(map: MutableMap<String, Any>) {
        val count = ChatMessageFragment.defaultCount
        receiver.fillMessageExtension(map)
    }
}
