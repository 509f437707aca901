package ui.layout

import android.util.Log
import app.text.AppUtils

/**
 * String building helpers for log lines and toString methods: closing characters, label and value
 * pairs, debug lines, and string values read from an extension map.
 */
object CharAppender {
    /** Hidden strings are decoded by AppUtils. */
    private fun noiseFree(text: String): String = AppUtils.stripNoiseChars(text)

    /** The head itself when it is a builder, else a new builder holding its text. */
    private fun builderOf(head: CharSequence): StringBuilder = head as? StringBuilder ?: StringBuilder(head)

    /** Appends the last value and the closing character and returns the finished text. */
    @JvmStatic
    fun appendIntAndChar(builder: StringBuilder, num: Any?, ch: Char): String =
        builder.append(num).append(ch).toString()

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, close: Char): String =
        appendIntAndChar(builder, value, close)

    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Any?, close: Char): String =
        appendIntAndChar(builder, value, close)

    @JvmStatic
    fun append(builder: StringBuilder, value: Any?, close: Char): String =
        appendIntAndChar(builder, value, close)

    @JvmStatic
    fun appendIntAndClose(builder: StringBuilder, value: Any?, close: Char): String =
        appendIntAndChar(builder, value, close)

    @JvmStatic
    fun appendAndFinish(builder: StringBuilder, value: Any?, close: Char): String =
        appendIntAndChar(builder, value, close)

    @JvmStatic
    fun appendClosing(builder: StringBuilder, value: Any?, close: Char): String =
        appendIntAndChar(builder, value, close)

    @JvmStatic
    fun appendIntAndFinish(builder: StringBuilder, value: Any?, close: Char): String =
        appendIntAndChar(builder, value, close)

    @JvmStatic
    fun appendAndToString(builder: StringBuilder, value: Any?, close: Char): String =
        appendIntAndChar(builder, value, close)

    @JvmStatic
    fun appendLast(builder: StringBuilder, value: Any?, close: Char): String =
        appendIntAndChar(builder, value, close)

    @JvmStatic
    fun appendWithChar(builder: StringBuilder, value: Any?, close: Char): String =
        appendIntAndChar(builder, value, close)

    @JvmStatic
    fun appendWithSuffix(builder: StringBuilder, value: Any?, close: Char): String =
        appendIntAndChar(builder, value, close)

    @JvmStatic
    fun finishWithInt(builder: StringBuilder, value: Any?, close: Char): String =
        appendIntAndChar(builder, value, close)

    /**
     * Appends the first decoded label and value, then the second, to the head (the same builder
     * when the head is one) and returns the result.
     */
    @JvmStatic
    fun concat(
        firstLabel: String, head: CharSequence, first: Any?, secondLabel: String, second: Any?
    ): String = builderOf(head).append(noiseFree(firstLabel)).append(first)
            .append(noiseFree(secondLabel)).append(second).toString()

    @JvmStatic
    fun appendAll(
        firstLabel: String, head: CharSequence, first: Any?, secondLabel: String, second: Any?
    ): String = concat(firstLabel, head, first, secondLabel, second)

    @JvmStatic
    fun append(
        firstLabel: String, head: CharSequence, first: Any?, secondLabel: String, second: Any?
    ): String = concat(firstLabel, head, first, secondLabel, second)

    @JvmStatic
    fun appendParts(
        firstLabel: String, head: CharSequence, first: Any?, secondLabel: String, second: Any?
    ): String = concat(firstLabel, head, first, secondLabel, second)

    @JvmStatic
    fun appendFourParts(
        firstLabel: String, head: CharSequence, first: Any?, secondLabel: String, second: Any?
    ): String = concat(firstLabel, head, first, secondLabel, second)

    @JvmStatic
    fun join(
        firstLabel: String, head: CharSequence, first: Any?, secondLabel: String, second: Any?
    ): String = concat(firstLabel, head, first, secondLabel, second)

    /** Appends the value and then the decoded label of the next field. */
    @JvmStatic
    fun appendTwoStrings(builder: StringBuilder, value: Any?, nextLabel: String): StringBuilder =
        builder.append(value).append(noiseFree(nextLabel))

    /** Logs the decoded message followed by the value at debug level under the tag. */
    @JvmStatic
    fun logWithValue(message: String, value: Any?, tag: String?) {
        Log.d(tag, noiseFree(message) + value)
    }

    @JvmStatic
    fun append(message: String, value: Any?, tag: String?) = logWithValue(message, value, tag)

    @JvmStatic
    fun logMessage(message: String, value: Any?, tag: String?) = logWithValue(message, value, tag)

    @JvmStatic
    fun log(message: String, value: Any?, tag: String?) = logWithValue(message, value, tag)

    /** The text of the extension value under the decoded key, or null when there is none. */
    @JvmStatic
    fun getStringValue(key: String, extension: Map<String, *>?): String? =
        extension?.get(noiseFree(key))?.toString()
}
