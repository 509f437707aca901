package app.util3

/**
 * The call log under the names the call message handler declares its log sink by
 * ([LogHub.UmLog]): a line logged under one of UmLog's tags (the call registry's client tag).
 */
object LogHub {

    /** Writes each line through UmLog's tag logger, under the tag given. */
    open class UmLog {
        fun log(tag: app.util3.UmLog.LogTag, message: String) {
            app.util3.UmLog.TagLogger.log(tag, message)
        }
    }
}
