package common

import app.util3.AppLogger

/** Verbose trace lines, written through the app logger. */
object Tracer {

    class Sink {
        fun write(tag: String, message: String) = AppLogger.v(tag, message)
    }

    val sink = Sink()
}
