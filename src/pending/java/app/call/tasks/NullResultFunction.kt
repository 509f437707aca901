package app.call.tasks

import app.call.message.CallMessage

/**
 * Callback that ignores the message and always yields null.
 */
object NullResultFunction : (CallMessage) -> Nothing? {
    override fun invoke(message: CallMessage): Nothing? = null
}
