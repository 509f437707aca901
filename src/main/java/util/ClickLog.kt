package util

import app.analytics.EventLogger

/** Reports a click on the call screen's buttons as an event named after the button. */
object ClickLog {
    fun log(name: String) = EventLogger(name).show()
}
