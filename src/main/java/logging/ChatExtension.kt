package logging

import app.text.ErrorLogger

/** Logs the (noise-stripped) coded prefix and a value under the tag, as ErrorLogger.logWithPrefix does. */
object ChatExtension {
    @JvmStatic
    fun log(codedPrefix: String, value: Any?, tag: String) =
        ErrorLogger.logWithPrefix(codedPrefix, StringBuilder(), value, tag)
}
