package analytics.sender

import app.analytics.EventLogger

/** Sends this event as [EventSender.send] does, for the callers that send from the event itself. */
fun EventLogger.send(flag: Boolean = false, mask: Int = 3) = EventSender.send(this, flag, mask)
