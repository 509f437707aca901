package analytics.sender

import app.analytics.EventLogger

/** Sends analytics events under the name the chat list's Java banner steps import; see EventSender. */
object EventPoster {
    fun post(event: EventLogger, flag: Boolean, mask: Int) = EventSender.send(event, flag, mask)
}
