package app.text

import app.util3.AppLogger

/** Log lines built in a StringBuilder, under the name the chat room manager calls. */
object LogBuilder {
    /** Appends [value] to [builder], logs the text under [tag] and returns it. */
    @JvmStatic
    fun logAndGet(builder: StringBuilder, value: String?, tag: String): String {
        val text = builder.append(value).toString()
        AppLogger.info(tag, text)
        return text
    }
}
