package unnamed

import app.text.AppUtils

/** A toString helper under the name its callers import; labels are hidden strings. */
object IntLabelAppender {
    /** Appends [value], then the decoded [label] of the next field. */
    @JvmStatic
    fun appendWithLabel(builder: StringBuilder, value: Any?, label: String): StringBuilder =
        builder.append(value).append(AppUtils.stripNoiseChars(label))

    /** [appendWithLabel] under the name the connection stats call. */
    @JvmStatic
    fun appendIntWithLabel(builder: StringBuilder, value: Any?, label: String): StringBuilder =
        appendWithLabel(builder, value, label)
}
