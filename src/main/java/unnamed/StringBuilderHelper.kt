package unnamed

import app.text.AppUtils

/** A toString helper under the name its callers import; labels are hidden strings. */
object StringBuilderHelper {
    /** Appends [value], then the decoded [label] of the next field. */
    @JvmStatic
    fun appendIntThen(builder: StringBuilder, value: Any?, label: String): StringBuilder =
        builder.append(value).append(AppUtils.stripNoiseChars(label))

    /** Appends [value], then the decoded [label] of the next field. */
    @JvmStatic
    fun appendPair(builder: StringBuilder, value: Any?, label: String): StringBuilder =
        builder.append(value).append(AppUtils.stripNoiseChars(label))

    /** Appends [value], then the decoded [label] of the next field, as CompositeMediaFactory does. */
    @JvmStatic
    fun appendIntAndString(builder: StringBuilder, value: Int, label: String) =
        CompositeMediaFactory.appendIntAndString(builder, value, label)
}
