package helpers

import app.text.AppUtils

/** A toString helper under the name its callers import; labels are hidden strings. */
object LogTextHelper {
    /** Appends decoded [label], [value] and decoded [label2]. */
    @JvmStatic
    fun appendIntBetween(label: String, builder: StringBuilder, value: Any?, label2: String): StringBuilder =
        builder.append(AppUtils.stripNoiseChars(label)).append(value).append(AppUtils.stripNoiseChars(label2))
}
