package report

import app.analytics.EventLogger

/** Sends this click event with the reporter's defaults, as the chat's share-room card reports its join. */
fun EventLogger.logClickEvent() = EventReporter.report(this)
