package analytics.sender

import app.analytics.EventLogger

/** Sends this event as [EventSender.send] does, for the callers that send from the event itself. */
fun EventLogger.send(flag: Boolean = false, mask: Int = 3) = EventSender.send(this, flag, mask)

/** Shows this event as [ShowOptions.show] does, for the callers that show it from the event itself. */
fun EventLogger.show() = ShowOptions.show(this)

/** [send] with its defaults, under the name the minimized game bar logs its clicks by. */
fun EventLogger.logSystemEvent() = send()
