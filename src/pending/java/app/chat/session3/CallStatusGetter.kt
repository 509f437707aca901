package app.chat.session3

/**
 * Reads panel.userInfo on each call, not once at construction.
 */
class CallStatusGetter(private val panel: ChatMessageFragment) : () -> Any? {
    override fun invoke(): Any? = panel.userInfo
}
