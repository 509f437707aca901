package analytics

import analytics.sender.EventSender
import app.analytics.EventLogger
import common.Pair2

/**
 * An event named by the caller with the caller's key/value pairs as its params, sent through
 * EventSender (the offline package merge reports each check's outcome this way).
 */
object EventReporter {
    @JvmStatic
    fun report(event: String, params: Array<Pair2<String, String?>>) {
        val logger = EventLogger(event)
        for (pair in params) {
            logger.putParam(pair.first, pair.second)
        }
        EventSender.send(logger)
    }
}
