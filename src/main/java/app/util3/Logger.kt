package app.util3

/**
 * The report log that the util3 Java jobs (image saver, level icon loader, download queue, media
 * scan) log through as Logger.ReportLogger. The Kotlin callers import AppLogger under the name
 * ReportLogger; this is that same log for Java, each call handing on to [AppLogger].
 */
interface Logger {
    fun info(tag: String, msg: String?)

    fun debug(tag: String, msg: String?)

    companion object {
        @JvmField
        val ReportLogger: Logger = object : Logger {
            override fun info(tag: String, msg: String?) = AppLogger.info(tag, msg)

            override fun debug(tag: String, msg: String?) = AppLogger.d(tag, msg)
        }
    }
}
