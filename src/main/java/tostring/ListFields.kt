package tostring

import app.text.AppUtils

/** A toString helper under the name its callers import; labels are hidden strings. */
object ListFields {
    /** Appends [value], then the decoded [label] of the next field. */
    @JvmStatic
    fun append(builder: StringBuilder, value: Any?, label: String): StringBuilder =
        builder.append(value).append(AppUtils.stripNoiseChars(label))
}
