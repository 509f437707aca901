package format

import app.text.AppUtils

/** A toString helper under the name its callers import; labels are hidden strings. */
object ValueAppender {
    /** Appends [value], then the decoded [label] of the next field. */
    @JvmStatic
    fun appendBoolean(builder: StringBuilder, value: Any?, label: String): StringBuilder =
        builder.append(value).append(AppUtils.stripNoiseChars(label))

    /** Appends [value] and [closing]; returns the finished text. */
    @JvmStatic
    fun appendFloatAndClose(builder: StringBuilder, value: Any?, closing: Char): String =
        builder.append(value).append(closing).toString()
}
