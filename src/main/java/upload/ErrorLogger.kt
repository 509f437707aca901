package upload

/** [app.upload.ErrorLogger] under the name the posted thread-run step (app.runtime.RunnableTask, kind 11) imports. */
object ErrorLogger {
    /** This object, as the callers reach it. */
    @JvmField
    val logger: ErrorLogger = this

    fun debug(tag: String, msg: String?) = app.upload.ErrorLogger.debug(tag, msg)
}
