package helpers

import app.text.AppUtils

/** A toString helper under the name its callers import; labels are hidden strings. */
object BuilderAppends {
    /** Appends decoded [label], [first], decoded [label2] and [second]. */
    @JvmStatic
    fun appendIntPair(label: String, builder: StringBuilder, first: Any?, label2: String, second: Any?): StringBuilder =
        builder.append(AppUtils.stripNoiseChars(label)).append(first)
            .append(AppUtils.stripNoiseChars(label2)).append(second)
}
