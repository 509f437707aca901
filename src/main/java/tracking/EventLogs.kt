package tracking

import app.analytics.EventLogger

/** Sends the event built so far with ShowOptions.show's defaults, as the call screen's reports call it. */
fun EventLogger.logEnter() = show()
