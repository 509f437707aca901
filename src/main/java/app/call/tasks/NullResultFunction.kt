package app.call.tasks

import app.event2.CallMsgEvent as CallMessage // the call message event

/**
 * Callback that ignores the message and always yields null.
 */
object NullResultFunction : (CallMessage) -> Nothing? {
    override fun invoke(message: CallMessage): Nothing? = null
}
