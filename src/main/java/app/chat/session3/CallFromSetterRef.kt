/*
 * Wraps setCallFrom on the fragment as a no-argument function value, so it can be handed around as
 * a callback.
 */
package app.chat.session3

class CallFromSetterRef(private val receiver: ChatMessageFragment) : () -> Unit {
    override fun invoke() {
        receiver.setCallFrom()
    }
}
