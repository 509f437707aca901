package track

import analytics.sender.EventSender
import app.analytics.EventLogger

/** An analytics event under the name this code uses; it sends through EventSender. */
class StatEvent(event: String) : EventLogger(event) {

    fun put(key: String, value: Any?) {
        putParam(key, value?.toString())
    }

    fun report() {
        EventSender.send(this)
    }
}
