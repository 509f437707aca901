package strings

import app.text.AppUtils

/** A toString and log-line helper under the name its callers import; labels are hidden strings. */
object StringBuilderUtils {
    /** Appends [value] and [closing]; returns the finished text. */
    @JvmStatic
    fun finishWithString(builder: StringBuilder, value: Any?, closing: Char): String =
        builder.append(value).append(closing).toString()

    /** Appends the decoded [label], then [value] and [separator]. */
    @JvmStatic
    fun appendAll(label: String, builder: StringBuilder, value: Any?, separator: String): StringBuilder =
        builder.append(AppUtils.stripNoiseChars(label)).append(value).append(separator)
}
