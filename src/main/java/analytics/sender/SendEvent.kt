package analytics.sender

import app.analytics.EventLogger

/** Sends the event as EventSender.send does, in the top-level form the call's engine event handler imports. */
fun sendEvent(event: EventLogger, flag: Boolean = false, mask: Int = 3) = EventSender.send(event, flag, mask)
