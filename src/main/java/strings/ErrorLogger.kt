package strings

/** [app.text.ErrorLogger.appendAndLog] under the name the network ping's result log (app.util3.NetworkResultHandler) imports. */
object ErrorLogger {
    /** Appends [value] to [builder] and logs the builder's text under [tag]. */
    @JvmStatic
    fun appendLog(builder: StringBuilder, value: Any?, tag: String) =
        app.text.ErrorLogger.appendAndLog(builder, value, tag)
}
