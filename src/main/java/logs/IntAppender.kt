package logs

import app.text.AppUtils

/** A toString helper under the name its callers import; labels are hidden strings. */
object IntAppender {
    /** Appends decoded [label], [value] and decoded [nextLabel]. */
    @JvmStatic
    fun append(label: String, builder: StringBuilder, value: Int, nextLabel: String): StringBuilder =
        builder.append(AppUtils.stripNoiseChars(label)).append(value).append(AppUtils.stripNoiseChars(nextLabel))
}
