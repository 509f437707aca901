package unnamed

import app.text.AppUtils

/** A toString helper under the name its callers import; labels are hidden strings. */
object StringBuilderUtils {
    /** Appends [value], then the decoded [label] of the next field. */
    @JvmStatic
    fun appendIntAndText(builder: StringBuilder, value: Any?, label: String): StringBuilder =
        builder.append(value).append(AppUtils.stripNoiseChars(label))

    /** [appendIntAndText] under the name the video delete log calls. */
    @JvmStatic
    fun appendValue(builder: StringBuilder, value: Any?, label: String): StringBuilder = appendIntAndText(builder, value, label)
}
