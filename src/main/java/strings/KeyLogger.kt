package strings

import app.text.ErrorLogger

/** Logs a component-map key: the (noise-stripped) coded prefix and the key, under the map's name as tag. */
object KeyLogger {
    @JvmStatic
    fun logKey(codedPrefix: String, builder: StringBuilder, key: Any?, tag: String) =
        ErrorLogger.logWithPrefix(codedPrefix, builder, key, tag)
}
