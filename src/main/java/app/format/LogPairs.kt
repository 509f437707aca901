package app.format

import app.text.AppUtils

/** A toString helper under the name its callers import; labels are hidden strings. */
object LogPairs {
    /** Decoded [label], [first], decoded [label2], [second]; returns the text. */
    @JvmStatic
    fun appendLabeledInts(label: String, builder: StringBuilder, first: Any?, label2: String, second: Any?): String =
        builder.append(AppUtils.stripNoiseChars(label)).append(first)
            .append(AppUtils.stripNoiseChars(label2)).append(second).toString()
}
