package strings

import app.util3.AppLogger

/** [app.text.MessageFormatter.appendAndLog] under the name the recycler view visibility tracker (app.util3.ViewVisibilityTracker) imports. */
object IntDebugLogger {
    /** Appends [value] to [builder] and writes the builder's text as a debug line under [tag]. */
    @JvmStatic
    fun appendAndLog(builder: StringBuilder, value: Int, logger: AppLogger, tag: String) =
        app.text.MessageFormatter.appendAndLog(builder, value, logger, tag)
}
