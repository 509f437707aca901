package app.strings

import app.text.AppUtils

/** A toString helper under the name its callers import; labels are hidden strings. */
object StringAppender {
    /** Appends [value], then the decoded [label] of the next field. */
    @JvmStatic
    fun appendValue(builder: StringBuilder, value: Any?, label: String): StringBuilder =
        builder.append(value).append(AppUtils.stripNoiseChars(label))

    /** Appends the decoded [text] (a hidden string) to [builder] and gives the builder back: the engine detector's log line heads. */
    @JvmStatic
    fun appendText(text: String, builder: StringBuilder): StringBuilder =
        builder.append(AppUtils.stripNoiseChars(text))
}
