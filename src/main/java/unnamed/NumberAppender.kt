package unnamed

import app.text.AppUtils

/** A log-line helper under the name its callers import; labels are hidden strings. */
object NumberAppender {
    /** Appends the number, then the decoded [label] of the next field. */
    @JvmStatic
    fun appendNumber(builder: StringBuilder, value: Int, label: String): StringBuilder =
        builder.append(value).append(AppUtils.stripNoiseChars(label))
}
