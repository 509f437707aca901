package app.galvivia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * The anchor chat event report as the chat handler runs it: [EventReporter] (the report
 * coroutine, which logs and swallows a failed report) over the chat's id, type, user and reply
 * interval, run as the suspend block it is.
 */
class AnchorChatEventReporter(
    private val chatId: String,
    private val chatType: String,
    private val userId: String,
    private val replyInterval: Long,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        coroutineScope {
            (EventReporter(chatId, chatType, userId, replyInterval, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }
}
