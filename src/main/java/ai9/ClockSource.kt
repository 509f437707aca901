package ai9

import app.text.AppUtils

/** A toString helper under the name its callers import; labels are hidden strings. */
object ClockSource {
    /** Appends the int [value], then the decoded [label] of the next field. */
    @JvmStatic
    fun appendInt(builder: StringBuilder, value: Int, label: String): StringBuilder =
        builder.append(value).append(AppUtils.stripNoiseChars(label))

    /** Appends the long [value], then the decoded [label] of the next field. */
    @JvmStatic
    fun appendLong(builder: StringBuilder, value: Long, label: String): StringBuilder =
        builder.append(value).append(AppUtils.stripNoiseChars(label))
}
